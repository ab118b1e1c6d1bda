/*
 * Carries a proposal recommendation: its kind, a score grade, optional amounts with a currency,
 * and two optional percentages, and flattens them into a Parcel. Each nullable field is written as
 * a 0/1 presence flag, followed by the value when present. CREATOR reads the fields back in the
 * same order, so writeToParcel and createFromParcel must change together. Enums travel by constant
 * name and are restored with valueOf.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcel
import android.os.Parcelable

data class RecommendationInfo(
        val type: RecommendationInfo.RecommendationType?,
        var amounts: List<Float>? = null,
        var currency: String = "",
        var score: RecommendationInfo.Score?,
        var negativePercent: Float? = null,
        var compliancePercent: Float? = null
) : Parcelable {

    /**
     * Each entry pairs a numeric code with a string from the companion constants. Both lookups
     * return null on no match and compare exactly, so fromTypeInt(3) gives REJECT but
     * fromValue("approve") gives null.
     */
    enum class RecommendationType(val type: kotlin.Int, val value: kotlin.String) {
        NO_RECOMMENDATION(0, RecommendationInfo.NO_RECOMMENDATION),
        APPROVE_STRONG(1, RecommendationInfo.APPROVE_STRONG),
        APPROVE(2, RecommendationInfo.APPROVE),
        REJECT(3, RecommendationInfo.REJECT),
        REJECT_STRONG(4, RecommendationInfo.REJECT_STRONG);

        companion object {
            fun fromTypeInt(type: Int): RecommendationType? = values()
                    .firstOrNull { it.type == type }

            fun fromValue(value: String): RecommendationType? = values()
                    .firstOrNull { it.value == value }
        }
    }

    /**
     * Codes run from 0 to 5, and SCORE_NONE reuses the "None" string shared with
     * NO_RECOMMENDATION. fromScoreInt returns null for any other code.
     */
    enum class Score(val score: kotlin.Int, val value: kotlin.String) {
        SCORE_NONE(0, NO_RECOMMENDATION),
        SCORE_APLUS(1, "APlus"),
        SCORE_A(2, "A"),
        SCORE_B(3, "B"),
        SCORE_C(4, "C"),
        SCORE_D(5, "D");

        companion object {
            fun fromScoreInt(score: Int): Score? = Score.values()
                    .firstOrNull { it.score == score }
        }
    }

    /**
     * Returns null when amounts is null, otherwise a new primitive FloatArray built from the list.
     */
    fun getAmountsAsArray() = amounts?.toFloatArray()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the constant name, not the type code or value string, because CREATOR
            // restores it with valueOf.
            parcel.writeString(type.name)
        }

        if (amounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val amountsNotNull = amounts?.toTypedArray()
            // Amounts are stored as a count followed by that many floats, so [1.5, 2.0] becomes
            // flag 1, count 2, 1.5, 2.0.
            parcel.writeInt(amountsNotNull?.size ?: 0)

            amountsNotNull?.forEach { parcel.writeFloat(it) }
        }

        // currency is non-null and written without a flag, so it is read back directly.
        parcel.writeString(currency)

        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(score?.name)
        }

        if (negativePercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(negativePercent!!)
        }

        if (compliancePercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(compliancePercent!!)
        }
    }

    companion object {
        const val NO_RECOMMENDATION = "None"
        const val APPROVE_STRONG = "StrongApprove"
        const val APPROVE = "Approve"
        const val REJECT = "Reject"
        const val REJECT_STRONG = "StrongReject"

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationInfo> = object : Parcelable.Creator<RecommendationInfo> {
            // Named arguments run in the order written, which must match the write order: type,
            // amounts, currency, score, negativePercent, compliancePercent. A flag of 0 yields
            // null and skips the value read for that field.
            override fun createFromParcel(parcel: Parcel) =
                    RecommendationInfo(
                            type = if (parcel.readInt() == 0) null else RecommendationType.valueOf(parcel.readString()!!),
                            amounts = if (parcel.readInt() == 0) null else mutableListOf<Float>().apply {
                                // The stored count decides how many floats are read, so an empty
                                // list round-trips as flag 1, count 0.
                                repeat(parcel.readInt()) {
                                    add(parcel.readFloat())
                                }
                            },
                            currency = parcel.readString()!!,
                            score = if (parcel.readInt() == 0) null else RecommendationInfo.Score.valueOf(parcel.readString()!!),
                            negativePercent = if (parcel.readInt() == 0) null else parcel.readFloat(),
                            compliancePercent = if (parcel.readInt() == 0) null else parcel.readFloat()
                    )

            override fun newArray(size: Int) = arrayOfNulls<RecommendationInfo?>(size)

        }
    }

}

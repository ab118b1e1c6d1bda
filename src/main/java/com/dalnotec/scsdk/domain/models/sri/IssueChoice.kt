/*
 * Carries one issue choice (descriptive strings, two requirement flags, a rank, extra IssueField
 * entries, a float amount and a media string) so it can be passed through an Android Parcel.
 * writeToParcel writes the fields in one fixed order, and Creator reads them back positionally in
 * that same order, so any added, removed or reordered field must change both together.
 */
package com.dalnotec.scsdk.domain.models.sri

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.issue.IssueField

data class IssueChoice(
    var type: String = "",
    var equipmentType: String = "",
    var problem: String = "",
    var trade: String = "",
    var priority: String = "",
    var equipmentEntry: String = "",
    var category: String = "",
    var comments: String = "",
    var troubleshootingMessage: String = "",
    var currency: String = "",
    var approvalCode: String = "",
    var isRequireAttachment: Boolean = false,
    var isRequireEquipment: Boolean = false,
    var providerRank: Int = 0,
    var additionalFields: List<IssueField> = mutableListOf(),
    var nte: Float = 0F,
    var mediaUrl: String = "",

): Parcelable {

    /**
     * Each Boolean is written as 1 or 0, and reading treats any non-zero int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(equipmentType)
        parcel.writeString(problem)
        parcel.writeString(trade)
        parcel.writeString(priority)
        parcel.writeString(equipmentEntry)
        parcel.writeString(category)
        parcel.writeString(comments)
        parcel.writeString(troubleshootingMessage)
        parcel.writeString(currency)
        parcel.writeString(approvalCode)
        parcel.writeInt(if (isRequireAttachment) 1 else 0)
        parcel.writeInt(if (isRequireEquipment) 1 else 0)
        parcel.writeInt(providerRank)
        // The count goes first so the reader knows how many IssueField entries to read before nte;
        // an empty list writes only 0.
        parcel.writeInt(additionalFields.size)
        additionalFields.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeFloat(nte)
        parcel.writeString(mediaUrl)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<IssueChoice> {
        /**
         * Arguments follow the constructor's order, and each !! throws if the parcel yields a null
         * string at that position.
         */
        override fun createFromParcel(parcel: Parcel): IssueChoice = IssueChoice(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            mutableListOf<IssueField>().apply {
                // A written count of 2 reads exactly two IssueField entries, leaving the parcel
                // positioned at nte.
                val size = parcel.readInt()
                repeat(size) {
                    add(IssueField.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readFloat(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<IssueChoice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueChoice> = Creator()
    }
}

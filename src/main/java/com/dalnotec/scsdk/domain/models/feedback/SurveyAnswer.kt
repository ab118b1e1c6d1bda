/*
 * Immutable survey answer option that round-trips through an Android Parcel. It writes and reads
 * the id, the answer text and sortOrder in that same order.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcel
import android.os.Parcelable

data class SurveyAnswer(
    val id: Int,
    val answer: String,
    val sortOrder: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyAnswer> = object : Parcelable.Creator<SurveyAnswer> {
            override fun createFromParcel(source: Parcel): SurveyAnswer = source.run {
                SurveyAnswer(
                    id = readInt(),
                    answer = readString()!!,
                    sortOrder = readInt()
                )
            }

            override fun newArray(size: Int): Array<SurveyAnswer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(answer)
            writeInt(sortOrder)
        }
    }
}

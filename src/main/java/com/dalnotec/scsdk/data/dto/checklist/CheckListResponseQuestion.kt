/*
 * Holds the question a checklist answer belongs to: its id, text and type code. It carries them
 * through a Parcel, written and read as int, string, int in that order. CheckListResponseDto sorts
 * its responses by this id.
 */
package com.dalnotec.scsdk.data.dto.checklist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckListResponseQuestion(
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Question")
        val question: String,
        @SerializedName("QuestionType")
        val questionType: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(question)
        parcel.writeInt(questionType)
    }

    companion object CREATOR : Parcelable.Creator<CheckListResponseQuestion> {
        override fun createFromParcel(parcel: Parcel): CheckListResponseQuestion {
            return CheckListResponseQuestion(parcel)
        }

        override fun newArray(size: Int): Array<CheckListResponseQuestion?> {
            return arrayOfNulls(size)
        }
    }
}

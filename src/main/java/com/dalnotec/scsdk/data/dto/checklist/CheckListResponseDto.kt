/*
 * Holds one checklist answer built by Gson from the JSON keys shown, and lets it be passed through
 * an Android Parcel and sorted. writeToParcel writes the picture count, each picture, the
 * question, the answer text, the id and the date in that order. The Parcel constructor must read
 * them back in exactly that order, or the fields after the first mismatch will be misread.
 */
package com.dalnotec.scsdk.data.dto.checklist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CheckListResponseDto(
        @SerializedName("Pictures")
        val pictures: List<CheckListResponsePicture>,
        @SerializedName("Question")
        val question: CheckListResponseQuestion,
        @SerializedName("Answer")
        val answer: String,
        @SerializedName("Id")
        val answerId: Int,
        @SerializedName("UpdatedDate")
        val updatedDate: Date
) : Parcelable, Comparable<CheckListResponseDto> {

    constructor(parcel: Parcel) : this(
            parcel.let {
                // The count written first sets how many pictures to read; for example, a size of 2
                // makes two createFromParcel calls before the question is read.
                val size = it.readInt()
                val arrayList = arrayListOf<CheckListResponsePicture>()

                for (i: Int in 0 until size) {
                    arrayList += CheckListResponsePicture.CREATOR.createFromParcel(it)
                }
                arrayList
            },
            CheckListResponseQuestion.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as Date
    )

    // Orders by question id; responses to the same question go newest first.
    override fun compareTo(other: CheckListResponseDto) = when {
        this.question.id == other.question.id -> other.updatedDate.compareTo(updatedDate)
        else -> this.question.id.compareTo(other.question.id)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes ahead of the pictures so that the reader knows where the list ends.
        parcel.writeInt(pictures.size)

        pictures.forEach {
            it.writeToParcel(parcel, flags)
        }
        question.writeToParcel(parcel, flags)
        parcel.writeString(answer)
        parcel.writeInt(answerId)
        // The Date is written as a Serializable, which matches the readSerializable cast in the
        // constructor.
        parcel.writeSerializable(updatedDate)
    }

    companion object CREATOR : Parcelable.Creator<CheckListResponseDto> {
        override fun createFromParcel(parcel: Parcel): CheckListResponseDto {
            return CheckListResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<CheckListResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}

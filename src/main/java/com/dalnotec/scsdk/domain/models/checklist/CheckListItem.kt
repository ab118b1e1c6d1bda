/*
 * Pairs a checklist question with its answer, pictures and update time, and makes the result
 * sortable and parcelable. Sorting groups items by question id and puts the newest answer first
 * within each group. The parcel constructor mirrors writeToParcel field by field.
 */
package com.dalnotec.scsdk.domain.models.checklist

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CheckListItem(
    val pictures: List<CheckListPicture>,
    val question: CheckListQuestion,
    val answer: String,
    val answerId: Int,
    val updatedDate: Date,
) : Parcelable, Comparable<CheckListItem> {

    /**
     * Orders by ascending question id, then by descending updatedDate. For example, two answers to
     * question 3 put the later one first, and both come after every item for question 2.
     */
    override fun compareTo(other: CheckListItem): Int {
        return when {
                this.question.id == other.question.id -> {
                    other.updatedDate.compareTo(this.updatedDate)
                }
                else -> this.question.id.compareTo(other.question.id)
            }
    }

    /**
     * Pictures arrive as a count followed by that many CheckListPicture records, the same layout
     * writeToParcel produces. Any change to the field order must be made in both places.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<CheckListPicture>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CheckListPicture.CREATOR.createFromParcel(parcel))
            }
        },
        CheckListQuestion.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as Date,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(pictures.size)
        pictures.forEach {
            it.writeToParcel(parcel, flags)
        }

        question.writeToParcel(parcel, flags)
        parcel.writeString(answer)
        parcel.writeInt(answerId)
        parcel.writeSerializable(updatedDate)
    }

    companion object CREATOR : Parcelable.Creator<CheckListItem> {
        override fun createFromParcel(parcel: Parcel): CheckListItem {
            return CheckListItem(parcel)
        }

        override fun newArray(size: Int): Array<CheckListItem?> {
            return arrayOfNulls(size)
        }
    }
}

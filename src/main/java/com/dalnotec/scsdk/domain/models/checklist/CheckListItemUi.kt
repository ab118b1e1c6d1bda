/*
 * Holds a checklist entry with every value except answerId kept as text, including the picture
 * URLs and the date, and copies it through a Parcel.
 */
package com.dalnotec.scsdk.domain.models.checklist

import android.os.Parcel
import android.os.Parcelable

data class CheckListItemUi(
    val picturesUrls: List<String>,
    val firstPictureUrl: String,
    val pictiresCountValue: String,
    val question: String,
    val answer: String,
    val answerId: Int,
    val updatedDate: String,
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly: the URL list first, then four strings, then
     * answerId as an int, then updatedDate. Each !! throws if a null was read in that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(picturesUrls)
        parcel.writeString(firstPictureUrl)
        parcel.writeString(pictiresCountValue)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeInt(answerId)
        parcel.writeString(updatedDate)
    }

    companion object CREATOR : Parcelable.Creator<CheckListItemUi> {
        override fun createFromParcel(parcel: Parcel): CheckListItemUi {
            return CheckListItemUi(parcel)
        }

        override fun newArray(size: Int): Array<CheckListItemUi?> {
            return arrayOfNulls(size)
        }
    }
}

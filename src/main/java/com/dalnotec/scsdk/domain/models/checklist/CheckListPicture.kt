/*
 * Holds a thumbnail and a full URL for one checklist picture and writes them to a Parcel as two
 * strings, thumbnail first. CheckListItem embeds these records directly inside its own parcel.
 */
package com.dalnotec.scsdk.domain.models.checklist

import android.os.Parcel
import android.os.Parcelable

data class CheckListPicture(
    val thumbnail: String,
    val url: String
): Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<CheckListPicture> {
        override fun createFromParcel(parcel: Parcel): CheckListPicture {
            return CheckListPicture(parcel)
        }

        override fun newArray(size: Int): Array<CheckListPicture?> {
            return arrayOfNulls(size)
        }
    }
}

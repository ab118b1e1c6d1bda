/*
 * Holds one attachment's ids, location and timestamp, and implements Parcelable by hand so it can
 * be written to and rebuilt from a Parcel.
 */
package com.dalnotec.features.siteaudit.statisticitems.model

import android.os.Parcel
import android.os.Parcelable

data class AttachmentUi(
    val id: Int,
    val commentId: Int,
    val serverId: Int,
    val url: String,
    val fileName: String,
    val filePath: String,
    val timeStamp: Long
) : Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing either order alone
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(commentId)
        writeInt(serverId)
        writeString(url)
        writeString(fileName)
        writeString(filePath)
        writeLong(timeStamp)
    }

    override fun describeContents() = 0

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR. newArray returns
     * an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<AttachmentUi> {

        override fun createFromParcel(parcel: Parcel): AttachmentUi {
            return AttachmentUi(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentUi?> {
            return arrayOfNulls(size)
        }
    }
}

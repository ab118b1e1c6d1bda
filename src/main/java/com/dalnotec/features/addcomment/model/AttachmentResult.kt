/*
 * Describes one attachment picked in the add-comment flow and parcels its nine fields in a fixed
 * order, which CREATOR reads back in the same order.
 */
package com.dalnotec.features.addcomment.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AttachmentResult(
    val key: String,
    val fileName: String,
    val filePath: String,
    val mimeType: String,
    val uri: Uri,
    val isVideo: Boolean,
    val isEdited: Boolean,
    val localId: Int,
    val timestamp: Long
) : Parcelable {

    /**
     * Returns true when any of the name, path or MIME type is blank; the key, uri and numeric
     * fields are not checked. For example, fileName "a.jpg" with filePath "" counts as empty.
     */
    fun isEmpty() =
        fileName.isBlank() || filePath.isBlank() || mimeType.isBlank()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(mimeType)
        parcel.writeParcelable(uri, flags)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeInt(if (isEdited) 1 else 0)
        parcel.writeInt(localId)
        parcel.writeLong(timestamp)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentResult> =
            object : Parcelable.Creator<AttachmentResult> {
                // Reads fields in write order. The non-null assertions throw if a string or the
                // uri comes back null.
                override fun createFromParcel(parcel: Parcel) =
                    AttachmentResult(
                        key = parcel.readString()!!,
                        fileName = parcel.readString()!!,
                        filePath = parcel.readString()!!,
                        mimeType = parcel.readString()!!,
                        uri = parcel.readParcelable(AttachmentResult::class.java.classLoader)!!,
                        isVideo = parcel.readInt() != 0,
                        isEdited = parcel.readInt() != 0,
                        localId = parcel.readInt(),
                        timestamp = parcel.readLong()
                    )

                override fun newArray(size: Int) = arrayOfNulls<AttachmentResult>(size)
            }
    }
}

/*
 * Holds one attachment on a comment (its media Uri, video and edited flags, and a timestamp) and
 * copies it into and out of an Android Parcel by hand. The write and the read must handle the same
 * fields in the same order, or every later value is read from the wrong bytes.
 */
package com.dalnotec.features.addcomment.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CommentAttachmentUi(
    val id: String,
    val localId: Int,
    val uri: Uri,
    val isVideo: Boolean,
    val isEdited: Boolean,
    val timestamp: Long = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CommentAttachmentUi> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. The !! makes a null id
         * or Uri throw instead of building an item.
         */
        override fun createFromParcel(source: Parcel): CommentAttachmentUi =
            CommentAttachmentUi(
                source.readString()!!,
                source.readInt(),
                source.readParcelable<Uri>(CommentAttachmentUi::class.java.classLoader)!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readLong()
            )

        override fun newArray(size: Int): Array<CommentAttachmentUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(localId)
        dest.writeParcelable(uri, flags)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isVideo) 1 else 0)
        dest.writeInt(if (isEdited) 1 else 0)
        dest.writeLong(timestamp)
    }
}

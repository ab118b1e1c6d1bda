/*
 * Carries the outcome of the add-comment flow across Parcel boundaries: the comment text, a switch
 * flag, a mode and the attachment results. writeToParcel and CREATOR must handle the fields in the
 * same order, because Parcel values carry no names.
 */
package com.dalnotec.features.addcomment.model

import android.os.Parcel
import android.os.Parcelable

data class AddCommentResult(
    val comment: String,
    val switchValue: Boolean,
    val mode: CommentResultMode,
    val attachments: List<AttachmentResult>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeInt(if (switchValue) 1 else 0)
        parcel.writeParcelable(mode, flags)
        // The count goes first so the reader knows how many entries follow. Each attachment is
        // then written inline with no type header and is read back by AttachmentResult.CREATOR.
        parcel.writeInt(attachments.size)

        for (result in attachments) {
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCommentResult> =
            object : Parcelable.Creator<AddCommentResult> {
                override fun createFromParcel(parcel: Parcel) =
                    AddCommentResult(
                        comment = parcel.readString()!!,
                        switchValue = parcel.readInt() != 0,
                        mode = parcel.readParcelable(AddCommentResult::class.java.classLoader)!!,
                        attachments = List(parcel.readInt()) {
                            AttachmentResult.CREATOR.createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int) = arrayOfNulls<AddCommentResult>(size)
            }
    }
}

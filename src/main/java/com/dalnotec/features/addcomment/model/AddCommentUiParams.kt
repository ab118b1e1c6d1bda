/*
 * Holds the settings for the add-comment screen and flattens them to a Parcel field by field.
 * CREATOR reads values in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a field means changing both sides together. Lists are sent as a count followed by
 * their entries, and the nullable start source is sent behind a presence flag.
 */
package com.dalnotec.features.addcomment.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.uikit.view.filepicker.AttachmentSources

data class AddCommentUiParams(
    val title: String,
    val mediaSources: List<AttachmentSources>,
    val startMediaSource: AttachmentSources?,
    val commentText: String,
    val doneActionTitle: String,
    val switchActionTitle: String,
    val isPersistent: Boolean,
    val attachments: List<CommentAttachmentUi>,
    val mode: CommentMode,
    val switchValue: Boolean,
    val openAttachmentsDialog: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(mediaSources.size)
        // Enum values are written by constant name and come back through valueOf, which throws if
        // that name no longer exists.
        mediaSources.forEach { parcel.writeString(it.name) }
        // The presence flag is 1 followed by the name, or a lone 0 when there is no start source,
        // which the reader maps back to null.
        if (startMediaSource != null) {
            parcel.writeInt(1)
            parcel.writeString(startMediaSource.name)
        } else parcel.writeInt(0)
        parcel.writeString(commentText)
        parcel.writeString(doneActionTitle)
        parcel.writeString(switchActionTitle)
        parcel.writeInt(if (isPersistent) 1 else 0)
        parcel.writeInt(attachments.size)
        attachments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(mode, flags)
        parcel.writeInt(if (switchValue) 1 else 0)
        parcel.writeInt(if (openAttachmentsDialog) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCommentUiParams> =
            object : Parcelable.Creator<AddCommentUiParams> {
                // Each MutableList(n) reads the count first, then runs its block n times in
                // sequence, so entries are read in the order they were written. A non-null
                // assertion throws if an expected string is missing.
                override fun createFromParcel(parcel: Parcel) =
                    AddCommentUiParams(
                        title = parcel.readString()!!,
                        mediaSources = MutableList(parcel.readInt()) {
                            AttachmentSources.valueOf(parcel.readString()!!)
                        },
                        startMediaSource = if (parcel.readInt() == 0) null
                        else AttachmentSources.valueOf(parcel.readString()!!),
                        commentText = parcel.readString()!!,
                        doneActionTitle = parcel.readString()!!,
                        switchActionTitle = parcel.readString()!!,
                        isPersistent = parcel.readInt() != 0,
                        attachments = MutableList(parcel.readInt()) {
                            CommentAttachmentUi.CREATOR.createFromParcel(parcel)
                        },
                        mode = parcel.readParcelable(AddCommentUiParams::class.java.classLoader)!!,
                        switchValue = parcel.readInt() != 0,
                        openAttachmentsDialog = parcel.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<AddCommentUiParams>(size)
            }
    }
}

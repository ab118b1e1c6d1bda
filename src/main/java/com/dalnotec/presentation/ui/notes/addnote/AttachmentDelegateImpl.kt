package com.dalnotec.presentation.ui.notes.addnote

import android.net.Uri
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.util.Date
import javax.inject.Inject

class AttachmentDelegateImpl @Inject constructor() : AttachmentDelegate {

    /**
     * A picked file becomes a new, not yet posted attachment named after the file. Its id is the
     * current milliseconds minus the uri's hash, as the add-comment screen ids its picks, so each
     * picked file has its own: the screens edit and rename the attachment whose id they kept.
     */
    override suspend fun getAttachmentByUri(fileName: String, uri: Uri): Attachment =
        Attachment(
            id = (System.currentTimeMillis() - uri.hashCode()).toInt(),
            name = fileName,
            fileName = fileName,
            uri = uri.toString(),
            timestamp = Date(),
            isPosted = false
        )

    override fun getAttachmentItem(attachment: Attachment): AttachmentItem =
        if (attachment.isVideo) AttachmentItem.Video(attachment) else AttachmentItem.Image(attachment)

    /**
     * As the attachment helper's viewer does: images and attachments of unknown type are shown,
     * the tapped one is passed on separately.
     */
    override fun getAttachmentsForImageViewer(
        attachment: Attachment,
        attachments: List<Attachment>
    ): Pair<ImageUi, List<ImageUi>>? {
        if (!attachment.isImage && !attachment.hasUnknownMimeType) return null
        val imageList = attachments
            .filter { it.isImage || it.hasUnknownMimeType }
            .map { ImageUi(id = it.id, name = it.name, url = it.uri) }
        return ImageUi(id = attachment.id, name = attachment.name, url = attachment.uri) to ArrayList(imageList)
    }

    /**
     * The add button stands last, and only where attachments may be edited.
     */
    override fun setAttachmentsUi(
        attachments: List<AttachmentItem>,
        canEditAttachments: Boolean
    ): List<AttachmentItem> {
        val items = attachments.filterNot { it is AttachmentItem.ButtonAdd }
        return if (canEditAttachments) items + AttachmentItem.ButtonAdd else items
    }

    override fun removeAttachment(
        attachment: Attachment,
        attachments: List<AttachmentItem>
    ): List<AttachmentItem> = attachments.filterNot {
        when (it) {
            is AttachmentItem.Image -> it.attachment == attachment
            is AttachmentItem.Video -> it.attachment == attachment
            AttachmentItem.ButtonAdd -> false
        }
    }
}

package com.dalnotec.presentation.ui.notes.addnote

import android.net.Uri
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.scsdk.domain.models.attachment.Attachment

/**
 * Attachment list work shared by the screens that add notes and attachments: building attachments
 * from picked files, their list items and the image viewer's data.
 */
interface AttachmentDelegate {
    suspend fun getAttachmentByUri(fileName: String, uri: Uri): Attachment
    fun getAttachmentItem(attachment: Attachment): AttachmentItem
    /**
     * The tapped image and every image of the list, or null when the tapped attachment is not
     * shown in the image viewer.
     */
    fun getAttachmentsForImageViewer(
        attachment: Attachment,
        attachments: List<Attachment>
    ): Pair<ImageUi, List<ImageUi>>?
    fun setAttachmentsUi(attachments: List<AttachmentItem>, canEditAttachments: Boolean): List<AttachmentItem>
    fun removeAttachment(attachment: Attachment, attachments: List<AttachmentItem>): List<AttachmentItem>
}

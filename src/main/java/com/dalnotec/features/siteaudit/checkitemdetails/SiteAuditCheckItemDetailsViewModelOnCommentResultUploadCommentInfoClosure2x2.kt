/*
 * Suspend function object that updates an existing comment, identified by the given commentId,
 * rather than creating a new one. It builds the same kind of attachment data as for a new comment,
 * with formatted names and bytes read through the stored context. Each attachment is wrapped
 * together with its localId so the interactor can match it to a stored local attachment. Unlike
 * the create path, it sends no current date.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import android.content.Context
import com.dalnotec.features.addcomment.model.AddCommentResult
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachmentForUpdate
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultUploadCommentInfoClosure2x2(private val viewModel: SiteAuditCheckItemDetailsViewModel,
                                            private val commentId: Int,
                                            private val addCommentResult: AddCommentResult,
                                            private val context: Context) : suspend (CoroutineScope) -> UploadCommentInfo {

    @Suppress("ComplexMethod")
    override suspend operator fun invoke(scope: CoroutineScope): UploadCommentInfo {
        // Attachments are mapped and read in list order, and every file's bytes are loaded into
        // memory before the update call starts. The localId from each result is carried alongside
        // its attachment, and the chunk capacity of 1 is passed unchanged.
        return viewModel.siteAuditInteractor.updateCommentWithLocalAttachments(
                commentId = commentId,
                commentText = addCommentResult.comment,
                isPersistent = addCommentResult.switchValue,
                auditAttachments = addCommentResult.attachments.map { attachmentResult ->
                    AuditAttachmentForUpdate(
                            localId = attachmentResult.localId,
                            attachment = AuditAttachment(
                                    fileName = viewModel.formatFileName(attachmentResult.fileName),
                                    filePath = attachmentResult.filePath,
                                    mimeType = attachmentResult.mimeType,
                                    fileData = viewModel.getByteArray(context, attachmentResult),
                                    url = "",
                                    urlResized = ""
                            )
                    )
                },
                chunkCapacity = 1,
        )
    }
}

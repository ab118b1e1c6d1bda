package com.dalnotec.features.siteaudit.checkitemdetails

import android.content.Context
import com.dalnotec.features.addcomment.model.AddCommentResult
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachmentForUpdate
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the existing comment commentId and sends its attachments as local files.
 */
internal class SiteAuditCheckItemDetailsViewModelOnCommentResultUploadCommentInfoClosure2x2(private val viewModel: SiteAuditCheckItemDetailsViewModel,
                                            private val commentId: Int,
                                            private val addCommentResult: AddCommentResult,
                                            private val context: Context) : suspend (CoroutineScope) -> UploadCommentInfo {

    @Suppress("ComplexMethod")
    override suspend operator fun invoke(scope: CoroutineScope): UploadCommentInfo {
        // Each attachment keeps its localId next to the rebuilt AuditAttachment, so the interactor
        // can match uploaded bytes to the local record. Unlike creation, no reportingDate is
        // passed here.
        return viewModel.siteAuditInteractor.updateCommentWithLocalAttachments(
                auditCommentId = commentId,
                comment = addCommentResult.comment,
                notCompliance = addCommentResult.switchValue,
                attachments = addCommentResult.attachments.map { attachmentResult ->
                    AuditAttachmentForUpdate(
                            localId = attachmentResult.localId,
                            attachment = AuditAttachment(
                                    fileName = viewModel.formatFileName(attachmentResult.fileName),
                                    folderPath = attachmentResult.filePath,
                                    mimeType = attachmentResult.mimeType,
                                    file = viewModel.getByteArray(context, attachmentResult)
                            )
                    )
                },
                serviceCenterId = 1,
        )
    }
}

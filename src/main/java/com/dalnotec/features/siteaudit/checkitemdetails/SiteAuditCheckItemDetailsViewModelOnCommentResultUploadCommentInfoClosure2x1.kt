/*
 * Suspend function object that saves a new comment on the view model's current check item. It
 * takes the text, the persistence switch and the attachments from the add-comment result. It reads
 * each attachment's file contents through the view model using the stored context, then hands
 * everything to the interactor and returns the upload info it produces.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import android.content.Context
import com.dalnotec.features.addcomment.model.AddCommentResult
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultUploadCommentInfoClosure2x1(private val viewModel: SiteAuditCheckItemDetailsViewModel,
                                private val addCommentResult: AddCommentResult,
                                private val context: Context) : suspend (CoroutineScope) -> UploadCommentInfo {

    @Suppress("ComplexMethod")
    override suspend operator fun invoke(scope: CoroutineScope): UploadCommentInfo {
        // The attachments are mapped in list order, and each file's bytes are read before the
        // interactor is called, so a large or failing read delays or aborts the whole save. Each
        // file name is passed through the view model's formatter. The chunk capacity of 1 is
        // passed to the interactor unchanged.
        return viewModel.siteAuditInteractor.addComment(
                checkItemId = viewModel.params.auditCheckItemId,
                commentText = addCommentResult.comment,
                isPersistent = addCommentResult.switchValue,
                auditAttachments = addCommentResult.attachments.map { attachment ->
                    AuditAttachment(
                            fileName = viewModel.formatFileName(attachment.fileName),
                            filePath = attachment.filePath,
                            mimeType = attachment.mimeType,
                            fileData = viewModel.getByteArray(context, attachment),
                            url = "",
                            urlResized = ""
                    )
                },
                // the date is taken once all attachments are read
                currentDate = viewModel.getCurrentDate(),
                chunkCapacity = 1,
        )
    }
}

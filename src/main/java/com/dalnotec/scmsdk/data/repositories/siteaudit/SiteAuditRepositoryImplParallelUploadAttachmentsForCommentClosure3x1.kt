/*
 * Uploads one comment attachment as a suspend function and returns the attachment paired with the
 * outcome. The repository's mapper converts the attachment to data form, and the remote source
 * uploads it while reporting progress through onUpload. The upload start and end are logged with
 * the file name. On success, the result is a posted copy that carries the server's file name,
 * remote name, mime type and URLs.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import io.github.aakira.napier.Napier

internal class SiteAuditRepositoryImplParallelUploadAttachmentsForCommentClosure3x1(
    private val messageStart: String,
    private val tag: String,
    private val repository: SiteAuditRepositoryImpl,
    private val onUpload: (Long, Long) -> Unit,
    private val messageEnd: String
) : suspend (AuditAttachment) -> Pair<AuditAttachment, Result<CommonAttachmentData>> {

    override suspend fun invoke(it: AuditAttachment): Pair<AuditAttachment, Result<CommonAttachmentData>> {
        Napier.v("$messageStart${it.fileName}", tag = tag)
        val attachmentData = repository.auditAttachmentMapper.mapToData(it)
        val uploadAuditResult = repository.siteAuditRemoteDataSource.uploadAuditAttachment(
            auditAttachment = attachmentData,
            onUpload = onUpload
        )

        val data = if (uploadAuditResult.isSuccess) {
            val result = uploadAuditResult.getOrThrow()
            Napier.v("$messageEnd${it.fileName}", tag = tag)
            // Only the first returned entry is used, and first() throws if the successful result
            // holds an empty list.
            val data = result.first()
            val commentAttachment = repository.auditAttachmentMapper.mapToData(it)
            // filePath comes from the input attachment, not the server response, so it still
            // points to the local file.
            val attachmentWithRemoteName = commentAttachment.copy(
                fileName = data.fileName,
                filePath = it.filePath,
                remoteName = data.remoteName,
                mimeType = data.mimeType,
                isPosted = true,
                url = data.url,
                urlResized = data.urlResized
            )
            Result.success(attachmentWithRemoteName)
        } else {
            // The exception is present here because the upload result is a failure.
            Result.failure(uploadAuditResult.exceptionOrNull()!!)
        }
        // Pairing each outcome with its input lets the caller match parallel results to their
        // source attachments.
        return it to data
    }
}

package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UpdateAuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Each operation requires an authorized user and maps every failure before rethrowing it.
 */
public class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun updateCommentWithExceptions(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<UpdateAuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        return try {
            // The authorization check runs inside the try block. AuthorizedUserOnlyException
            // therefore also passes through failureMapper before reaching the caller.
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            siteAuditRepository.updateCommentWithExceptions(
                commentId, commentText, isPersistent, auditAttachments, chunkCapacity
            )
        } catch (error: Throwable) {
            // Every Throwable, CancellationException included, is rethrown in its mapped form.
            // Callers only ever see failureMapper output.
            throw failureMapper.map(error)
        }
    }

    override suspend fun updateCommentWithUploadedAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean
    ) {
        try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            siteAuditRepository.updateCommentWithUploadedAttachments(
                commentId, commentText, isPersistent, currentDate, uploadedAttachments, isReplaceAllAttachments
            )
        } catch (error: Throwable) {
            throw failureMapper.map(error)
        }
    }

    override suspend fun uploadAttachmentsForComment(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<Result<CommentAttachment>> {
        return try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Per-attachment failures stay in the list with their errors mapped, so one bad file
            // does not discard the others. Only a failure of the whole call is thrown.
            siteAuditRepository.uploadAttachmentsForComment(attachments, chunkCapacity)
                .map { result ->
                    // Failed uploads stay in the list, with their error mapped
                    result.exceptionOrNull()?.let { throwable ->
                        Result.failure<CommentAttachment>(failureMapper.map(throwable))
                    } ?: result
                }
        } catch (error: Throwable) {
            throw failureMapper.map(error)
        }
    }

    override suspend fun uploadAttachmentForComment(attachment: AuditAttachment): Result<CommentAttachment> {
        // Wraps the single attachment in a one-element list with a chunk capacity of 1, then takes
        // the first result. Per-item failures come back as a failed Result rather than being
        // thrown.
        return uploadAttachmentsForComment(listOf(attachment), 1).first()
    }

    override suspend fun uploadAndUpdateAttachmentForComment(
        commentId: Int,
        attachment: AuditAttachment
    ): Result<CommentAttachment> {
        // The upload result is returned as it is. The local comment is marked posted only after a
        // successful upload, so a failed upload leaves local state untouched.
        return uploadAttachmentForComment(attachment).also { result ->
            if (result.isSuccess) {
                updateLocalCommentAttachment(commentId, result.getOrThrow(), isPosted = true)
            }
        }
    }

    override suspend fun uploadAttachmentsForWorkOrderTemplate(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<WorkOrderAttachment> {
        return try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            siteAuditRepository.uploadAttachmentsForWorkOrderTemplate(attachments, chunkCapacity)
        } catch (error: Throwable) {
            throw failureMapper.map(error)
        }
    }

    override suspend fun uploadAttachmentForWorkOrderTemplate(attachment: AuditAttachment): WorkOrderAttachment {
        // first() throws NoSuchElementException if the repository returns an empty list. That
        // exception propagates unmapped, because this wrapper sits outside the try block.
        return uploadAttachmentsForWorkOrderTemplate(listOf(attachment), 1).first()
    }
}

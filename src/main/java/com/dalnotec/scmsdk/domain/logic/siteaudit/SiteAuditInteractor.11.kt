package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.firstOrNull

// Comment operations: each one looks up the current user's full name, updates
// the check item date and then adds the comment. Failures are mapped by the
// failure mapper before being rethrown.
class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper,
) : ScmSiteAudit {

    /**
     * chunkCapacity is passed straight to the repository and is not checked here.
     */
    override suspend fun addComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int,
    ): UploadCommentInfo {
        val mapError = failureMapper::addCommentError
        // runCatching also catches CancellationException, so a cancelled call is passed through
        // the mapper and rethrown as whatever the mapper returns rather than as a cancellation.
        return runCatching {
            // The authorization check runs inside runCatching, so AuthorizedUserOnlyException also
            // goes through the failure mapper before reaching the caller.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // Only the first emitted user is taken; an empty flow or a null user yields an empty
            // author name rather than a failure.
            val user = userRepository.subscribeUser().firstOrNull()
            val fullname = user?.fullName ?: ""
            // The check item date is updated before the comment is added, so if adding the comment
            // fails the date change has already been made and is not rolled back.
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.addComment(
                checkItemId,
                commentText,
                isPersistent,
                currentDate,
                fullname,
                auditAttachments,
                chunkCapacity
            )
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun addCommentWithoutUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        auditAttachments: List<AuditAttachment>,
    ): UploadCommentInfo {
        val mapError = failureMapper::addCommentWithoutUploadedAttachmentsError
        return runCatching {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            val user = userRepository.subscribeUser().firstOrNull()
            val fullName = user?.fullName ?: ""
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.addCommentWithoutUploadedAttachments(
                checkItemId,
                commentText,
                isPersistent,
                currentDate,
                fullName,
                auditAttachments
            )
        }.getOrElse { throw mapError(it) }
    }

    /**
     * Takes attachments that are already uploaded and returns nothing; failures still surface only
     * as the mapped exception.
     */
    override suspend fun addCommentWithUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        uploadedAttachments: List<CommentAttachment>,
    ) {
        val mapError = failureMapper::addCommentWithUploadedAttachmentsError
        return runCatching {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // As in the other operations, a missing user or full name becomes an empty string.
            val fullName = userRepository.subscribeUser().firstOrNull()?.fullName
                ?: ""
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.addCommentWithUploadedAttachments(
                checkItemId,
                commentText,
                isPersistent,
                currentDate,
                fullName,
                uploadedAttachments
            )
        }.getOrElse { throw mapError(it) }
    }

}

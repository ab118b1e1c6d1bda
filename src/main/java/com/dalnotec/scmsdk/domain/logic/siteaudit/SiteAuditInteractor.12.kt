package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachmentForUpdate
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.LocalCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.firstOrNull

/**
 * Site audit interactor: the comment update and local comment
 * operations, each guarded by an authorization check and mapped on failure.
 */
internal class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun updateComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        // runCatching also catches the authorization exception, so an unauthorized caller gets it
        // back through failureMapper like any repository failure, not as thrown here.
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            siteAuditRepository.updateComment(commentId, commentText, isPersistent, auditAttachments, chunkCapacity)
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    override suspend fun updateCommentWithLocalAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachmentForUpdate>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        return runCatching {
            // The authorization check runs before any repository call, so an unauthorized user
            // causes no write at all.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            siteAuditRepository.updateCommentWithLocalAttachments(commentId, commentText, isPersistent, auditAttachments, chunkCapacity)
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    override suspend fun addLocalComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        chunkCapacity: Int,
        commentAttachments: List<CommentAttachment>
    ): LocalCommentInfo {
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // Takes only the first value the user flow emits; a flow that completes empty gives
            // null, and the comment is then stored with an empty author name instead of failing.
            val user = userRepository.subscribeUser().firstOrNull()
            val fullName = user?.fullName.orEmpty()
            // The check item's date is written before the comment is added, so if adding the
            // comment then fails, the date update is not rolled back.
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.addLocalComment(
                checkItemId, commentText, isPersistent, currentDate, fullName, chunkCapacity, commentAttachments
            )
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    override suspend fun updateLocalComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<CommentAttachment>
    ) {
        // The result of getOrElse is discarded; the call only completes normally or throws the
        // mapped failure.
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            siteAuditRepository.updateLocalComment(commentId, commentText, isPersistent, auditAttachments)
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    /**
     * isReplaceAllAttachments and isPosted are passed through unchanged; their effect on the
     * stored attachments is decided by the repository.
     */
    override suspend fun updateLocalCommentAttachments(
        commentId: Int,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean,
        isPosted: Boolean
    ) {
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            siteAuditRepository.updateLocalCommentAttachments(
                commentId, uploadedAttachments, isReplaceAllAttachments, isPosted
            )
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    /**
     * Delegates as a one-element list with isReplaceAllAttachments false, so the existing
     * attachments of the comment are never dropped by this call.
     */
    override suspend fun updateLocalCommentAttachment(
        commentId: Int,
        uploadedAttachment: CommentAttachment,
        isPosted: Boolean
    ) =
        updateLocalCommentAttachments(commentId, listOf(uploadedAttachment), false, isPosted)

}

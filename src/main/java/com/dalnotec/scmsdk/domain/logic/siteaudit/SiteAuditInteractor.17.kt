package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentBody
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Each operation checks authorization first and touches no repository when the user is not
 * authorized.
 */
internal class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    /**
     * Completes the open audit.
     * [auditInfoId] ID of the audit.
     * [finishDate] Finishing date and time.
     * [language] Language name
     */
    override suspend fun completeOpenAudit(
        auditInfoId: Long,
        finishDate: String,
        language: String
    ): PostAuditInfo = try {
        if (userRepository.isAuthorized()) {
            // removeAuditInfo runs only after the repository call returns; if completion throws,
            // the local audit info is kept.
            siteAuditRepository.completeOpenAudit(auditInfoId, finishDate, language)
                .also { removeAuditInfo(auditInfoId) }
        } else throw UserFeatureException.AuthorizedUserOnlyException
    } catch (ex: Throwable) {
        // Every failure, including the AuthorizedUserOnlyException thrown above, is rethrown
        // through the mapper, so callers only ever see what failureMapper.completeOpenAudit
        // returns.
        throw failureMapper.completeOpenAudit(ex)
    }

    /**
     * Checks if user can send emails
     */
    override suspend fun isNeedShowEmails(): Boolean {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // The answer comes solely from whether the user has the SEND_AUDIT feature, with no
            // audit-specific check.
            userFeaturesUseCase(FeatureParams.SEND_AUDIT)
        } catch (ex: Throwable) {
            // A failed feature lookup is surfaced as a mapped exception, never as false.
            throw failureMapper.isNeedShowEmails(ex)
        }
    }

    /**
     * Updates Emails
     * @see ScmSiteAudit.updateEmails
     */
    override suspend fun updateEmails(auditInfoId: Long, emails: String) {
        try {
            if (userRepository.isAuthorized()) {
                // The emails string is passed through as given, with no splitting or validation
                // here.
                siteAuditRepository.updateEmails(auditInfoId, emails)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        } catch (ex: Throwable) {
            throw failureMapper.updateEmails(ex)
        }
    }

    /**
     * Updates send emails on completion audit
     * @see ScmSiteAudit.updateSendOnEmailFlag
     */
    override suspend fun updateSendOnEmailFlag(auditInfoId: Long, isSendEmail: Boolean) {
        try {
            if (userRepository.isAuthorized()) {
                siteAuditRepository.updateSendOnEmailFlag(auditInfoId, isSendEmail)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        } catch (ex: Throwable) {
            throw failureMapper.updateSendOnEmailFlag(ex)
        }
    }

    override suspend fun getCommentAttachmentThumbnail(
        commentId: Int,
        attachmentId: Int,
        fileName: String
    ): Result<AttachmentBody> = try {
        if (userRepository.isAuthorized()) {
            siteAuditRepository.getCommentAttachmentThumbnail(
                commentId,
                attachmentId,
                fileName
            )
        } else {
            throw UserFeatureException.AuthorizedUserOnlyException
        }
    } catch (ex: Throwable) {
        // Failures are thrown rather than wrapped in a failed Result, so callers must catch even
        // though the return type is Result.
        throw failureMapper.getCommentAttachmentThumbnail(ex)
    }

}

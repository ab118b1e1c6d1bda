package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadWorkOrderTemplateInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditCompletedAuditsRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

internal class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val completedAuditsRepository: SiteAuditCompletedAuditsRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper,
) : ScmSiteAudit {

    /**
     * Updates the date of the check item, then replaces the work order template of that check item.
     *
     * @param workOrderTemplateId workOrderTemplateId
     * @param checkItemId checkItemId
     * @param params params
     * @param currentDate current date
     * @param chunkCapacity the capacity of one file chunk
     */
    override suspend fun updateWorkOrderTemplate(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        chunkCapacity: Int,
    ): UploadWorkOrderTemplateInfo {
        // The date is written before the template. If the template update then fails, the check
        // item keeps the new date; nothing here rolls it back.
        siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
        return siteAuditRepository.updateWorkOrderTemplate(
            workOrderTemplateId,
            checkItemId,
            params,
            chunkCapacity
        )
    }

    /**
     * Updates the date of the check item, then replaces the work order template of that check item
     * using attachments that are already uploaded.
     *
     * @param workOrderTemplateId workOrderTemplateId
     * @param checkItemId checkItemId
     * @param params params
     * @param currentDate current date
     * @param uploadedAttachments attachments that are already uploaded
     * @param isReplaceAllAttachments [true] - to replace all possible attachments with new ones.
     * [false] - to save already exist attachments
     */
    override suspend fun updateWorkOrderTemplateWithUploadedAttachments(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        uploadedAttachments: List<WorkOrderAttachment>,
        isReplaceAllAttachments: Boolean,
    ) {
        // Same order as updateWorkOrderTemplate: the date update runs first and stays in place if
        // the following call throws. Unlike postAudit, neither update method checks authorization
        // or maps failures here.
        siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
        siteAuditRepository.updateWorkOrderTemplateWithUploadedAttachments(
            workOrderTemplateId,
            checkItemId,
            params,
            currentDate,
            uploadedAttachments,
            isReplaceAllAttachments
        )
    }

    /**
     * Posts the audit.
     * If the returned [PostAuditInfo] is saved, the local audit info is removed.
     *
     * @param auditId id of the audit to post
     * @param finishDate audit finish date
     * @param language language
     *
     * @exception AuthorizedUserOnlyException (mapped by [FailureMapper]) if the user is not authorized
     */
    override suspend fun postAudit(auditId: Long, finishDate: String, language: String): PostAuditInfo {
        // Each public call wraps its body the same way: any throwable, including the authorization
        // failure, is rethrown in the form produced by failureMapper.
        val mapFailure = failureMapper::invoke
        runCatching {
            // The authorization check sits inside runCatching so that its exception, like
            // repository failures, is passed through the failure mapper before reaching the
            // caller.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            val info = siteAuditRepository.postAudit(auditId, finishDate, language)
            // Local audit info is removed only when the server reports the audit as saved. An
            // unsaved result keeps it so the audit can be posted again.
            if (info.isSaved) {
                removeAuditInfo(auditId)
            }
            // This return leaves postAudit directly from inside the inline runCatching lambda, so
            // getOrElse only runs on failure. A failure in removeAuditInfo after a successful post
            // still reaches mapFailure, and the caller never receives the saved info.
            return info
        }.getOrElse { throw mapFailure(it) }
    }

    /**
     * Checks whether an audit can be created for the location and template type.
     *
     * @param locationId
     * @param templateTypeId
     *
     * @exception AuthorizedUserOnlyException (mapped by [FailureMapper]) if the user is not authorized
     *
     * @see CheckAuditInfo
     */
    override suspend fun isAuditCanBeCreated(locationId: Int, templateTypeId: Int): CheckAuditInfo {
        val mapFailure = failureMapper::invoke
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The repository result is returned from inside the lambda, so the mapping branch only
            // handles thrown failures.
            return siteAuditRepository.isAuditCanBeCreated(locationId, templateTypeId)
        }.getOrElse { throw mapFailure(it) }
    }

    /**
     * Checks whether all check items of the audit are completed.
     *
     * @param auditInfoId id of the audit info
     *
     * @return true if all check items are completed
     *
     * @exception AuthorizedUserOnlyException (mapped by [FailureMapper]) if the user is not authorized
     */
    override suspend fun isAllCheckItemsCompleted(auditInfoId: Long): Boolean {
        val mapFailure = failureMapper::invoke
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The block's last expression becomes the result of runCatching, and any failure is
            // mapped and rethrown.
            siteAuditRepository.isAllCheckItemsCompleted(auditInfoId)
        }.getOrElse { throw mapFailure(it) }
    }

    /**
     * Deletes the open audit.
     *
     * @param auditId
     *
     * @exception AuthorizedUserOnlyException (mapped by [FailureMapper]) if the user is not authorized
     */
    override suspend fun deleteOpenAudit(auditId: Int) {
        val mapFailure = failureMapper::invoke
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // Deletion goes through the completed-audits repository, even though the method name
            // refers to open audits.
            completedAuditsRepository.deleteOpenAudit(auditId)
        }.getOrElse { throw mapFailure(it) }
    }

    /**
     * Forwards to the six-argument overload with false as the final argument. All other arguments
     * pass through unchanged.
     */
    override suspend fun updateCompletedAudit(
        auditId: Long,
        finishDate: String,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean
    ) = updateCompletedAudit(
        auditId,
        finishDate,
        language,
        isNeedToDelete,
        isUnmarkedAudit,
        false
    )
}

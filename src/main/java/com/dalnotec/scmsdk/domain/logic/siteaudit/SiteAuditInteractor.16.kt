package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Implements ScmSiteAudit by checking authorization, delegating to SiteAuditRepository and then
 * running local cleanup; every failure leaves through the method's failure mapper.
 */
internal class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun createOpenAudit(
        auditInfoId: Long,
        language: String,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo = try {

        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        val info = siteAuditRepository.createOpenAudit(auditInfoId, language)
        // Runs only after the repository call returns, so a failed create keeps the stored info;
        // create removes it unconditionally, unlike the update methods.
        removeAuditInfo(auditInfoId)

        // Marking as unchanged follows removal, so it sees the audit after its info is gone.
        if (isUnmarkedAudit) makeAuditAsUnchanged(auditInfoId)
        info
    } catch (throwable: Throwable) {
        // Catches Throwable, so the authorization exception and cleanup failures are also passed
        // through the mapper before being rethrown.
        throw createOpenAuditErrorMapper(failureMapper)
            .invoke(throwable)
    }

    override suspend fun updateOpenAudit(
        auditInfoId: Long,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo = try {

        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        val info = siteAuditRepository.updateOpenAudit(auditInfoId, language)

        // Removal and marking run only after a successful update; if either throws, the returned
        // info is lost and the mapped error is thrown instead.
        if (isNeedToDelete) removeAuditInfo(auditInfoId)
        if (isUnmarkedAudit) makeAuditAsUnchanged(auditInfoId)
        info
    } catch (throwable: Throwable) {
        throw updateOpenAuditErrorMapper(failureMapper)
            .invoke(throwable)
    }

    override suspend fun updateCompletedAudit(
        auditId: Long,
        finishDate: String,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean,
        isSitePlanningStatus: Boolean
    ): PostAuditInfo = try {

        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // The audit id also keys the local removal and marking below.
        val info = siteAuditRepository.updateCompletedAudit(auditId, finishDate, language, isSitePlanningStatus)

        if (isNeedToDelete) removeAuditInfo(auditId)
        if (isUnmarkedAudit) makeAuditAsUnchanged(auditId)
        info
    } catch (throwable: Throwable) {
        throw updateCompletedAuditErrorMapper(failureMapper)
            .invoke(throwable)
    }

}

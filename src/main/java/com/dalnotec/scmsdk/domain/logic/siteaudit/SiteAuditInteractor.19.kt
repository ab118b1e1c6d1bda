package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComponents
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditCompletedAuditsRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditTemplatesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

// Site audit calls: statistic items, completed audits, and audit, checklist and
// check item templates, each guarded by an authorization check and mapped on failure.
class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val completedAuditsRepository: SiteAuditCompletedAuditsRepository,
    private val siteAuditTemplatesRepository: SiteAuditTemplatesRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun getStatisticItemDataById(
        statisticItemId: Int,
        checkItemId: String?
    ): StatisticItemComponents {
        // The authorization check sits inside the try, so AuthorizedUserOnlyException also goes
        // through failureMapper, the same as repository errors. Unlike the other calls, this one
        // rethrows the mapped failure rather than returning a Result.
        try {
            // The repository is reached only for an authorized user, so no request is made when
            // the check fails.
            if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
            return siteAuditRepository.getStatisticItemDataById(statisticItemId, checkItemId)
        } catch (e: Throwable) {
            throw failureMapper.mapFailure(e)
        }
    }

    /**
     * Failures never escape. Every Throwable, including the authorization failure, becomes
     * Result.failure holding the mapped exception.
     */
    override suspend fun getCompletedAudits(days: Int): Result<List<CompletedSiteAudit>> = try {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        Result.success(completedAuditsRepository.getCompletedAudits(days))
    } catch (e: Throwable) {
        Result.failure(failureMapper.mapFailure(e))
    }

    override suspend fun getAuditInfoTemplates(locationId: Int): Result<List<AuditInfoTemplate>> = try {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        Result.success(siteAuditTemplatesRepository.getAuditInfoTemplates(locationId))
    } catch (e: Throwable) {
        Result.failure(failureMapper.mapFailure(e))
    }

    override suspend fun getCheckListTemplates(auditInfoId: Int): Result<List<AuditCheckListTemplate>> = try {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        Result.success(siteAuditTemplatesRepository.getCheckListTemplates(auditInfoId))
    } catch (e: Throwable) {
        Result.failure(failureMapper.mapFailure(e))
    }

    override suspend fun getCheckItemTemplates(
        auditInfoId: Int,
        checkListTemplateId: Int?
    ): Result<List<AuditCheckItemTemplate>> = try {
        // The check runs on every call and is not cached, so authorization is read again each
        // time.
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        Result.success(siteAuditTemplatesRepository.getCheckItemTemplates(auditInfoId, checkListTemplateId))
    } catch (e: Throwable) {
        Result.failure(failureMapper.mapFailure(e))
    }

    /**
     * This overload passes a null checkListTemplateId. How null is treated is left to the
     * repository call.
     */
    override suspend fun getCheckItemTemplates(auditInfoId: Int): Result<List<AuditCheckItemTemplate>> =
        getCheckItemTemplates(auditInfoId, null)
}

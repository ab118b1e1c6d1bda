package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Implements ScmSiteAudit by checking authorization, then delegating to SiteAuditRepository. Every
 * method rethrows any failure as the exception returned by failureMapper.map.
 */
internal class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun createAuditCheckItem(
        auditCheckListId: String,
        auditCheckItemName: String,
        auditCheckItemRatingSystem: AuditCheckItemRatingSystem,
        description: String?,
        range: List<Int>,
        passThreshold: Int,
        checkItemCreatedDate: String?
    ): Unit = runCatching {
        // The authorization check runs inside runCatching, so AuthorizedUserOnlyException also
        // passes through failureMapper before reaching the caller.
        if (!userRepository.isAuthorized) throw UserFeatureException.AuthorizedUserOnlyException
        // Both feature flags are read on every call and passed to the repository, which decides
        // how the item is built for each flag combination.
        val isSitePlanningV2Enabled =
            userFeaturesUseCase(FeatureParams.SITE_PLANNING_V2)
        val isAuditStatusesEnabled =
            userFeaturesUseCase(FeatureParams.SITE_AUDIT_STATUS)
        siteAuditRepository.createAuditCheckItem(
            auditCheckListId,
            auditCheckItemName,
            auditCheckItemRatingSystem,
            isSitePlanningV2Enabled,
            isAuditStatusesEnabled,
            description,
            range,
            passThreshold,
            checkItemCreatedDate
        )
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun removeAuditInfo(auditId: Long): Unit = runCatching {
        if (!userRepository.isAuthorized) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.removeAuditInfo(auditId)
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun removeAuditCheckList(
        auditCheckListId: String,
        currentDate: String
    ): Unit = runCatching {
        if (!userRepository.isAuthorized) throw UserFeatureException.AuthorizedUserOnlyException

        // The custom or predefined check is made before any change, so exactly one of the two
        // branches below runs.
        val isCustomAuditCheckList =
            siteAuditRepository.isCustomAuditCheckList(auditCheckListId)

        // Custom check lists are deleted; predefined ones only get their items unlisted.
        when {
            isCustomAuditCheckList -> siteAuditRepository.removeAuditCheckList(auditCheckListId)
            // This is the negation of the branch above, so the when covers every case even though
            // it has no else. currentDate is used only on this path.
            !isCustomAuditCheckList -> siteAuditRepository.unlistAuditCheckListItems(
                auditCheckListId,
                currentDate
            )
        }
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun removeAuditCheckItem(
        auditCheckItemId: String
    ): Unit = runCatching {
        if (!userRepository.isAuthorized) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.removeAuditCheckItem(auditCheckItemId)
    }.getOrElse { throw failureMapper.map(it) }
}

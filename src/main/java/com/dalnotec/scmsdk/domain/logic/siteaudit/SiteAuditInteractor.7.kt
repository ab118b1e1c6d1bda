package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplateWithSortOrderParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditTemplatesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import javax.inject.Inject

internal class SiteAuditInteractor @Inject constructor(
    private val siteAuditRepository: SiteAuditRepository,
    private val siteAuditTemplatesRepository: SiteAuditTemplatesRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun loadCheckItemsTemplatesForCheckListTemplates(
        templateId: Int,
        checkListTemplateId: Int
    ) {
        try {
            // Authorization is checked before any repository call, so an unauthorized user
            // triggers no template fetch.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            siteAuditTemplatesRepository.getCheckItemTemplates(
                templateId,
                checkListTemplateId
            )
        } catch (t: Throwable) {
            throw failureMapper.map(t)
        }
    }

    override suspend fun createAuditCheckListWithCheckItems(
        auditInfoTemplateId: Int,
        auditAreaId: String,
        checkItemCreatedDate: String,
        params: List<AuditCheckListTemplateWithSortOrderParams>
    ) {
        try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Both feature flags are read once before the loop, so every check item created in
            // this call gets the same tag and status settings, even if a flag changes midway.
            val isSitePlanningV2Enabled =
                userFeaturesUseCase(FeatureParams.SITE_PLANNING_V2)
            val isSiteAuditStatusEnabled =
                userFeaturesUseCase(FeatureParams.SITE_AUDIT_STATUS)
            // Check lists are created one by one, with no rollback. If a later call fails, the
            // lists and items already created stay. An empty list creates nothing but still needs
            // authorization and still reads both flags.
            params.forEach { checkListParam ->
                val checkListId = siteAuditRepository.createAuditCheckList(
                    auditAreaId,
                    checkListParam.auditCheckListName,
                    checkListParam.sortOrder
                )
                // Custom check lists get no items from the template
                if (!checkListParam.isCustom) {
                    // Templates are fetched again for each check list, even when two lists share a
                    // template id.
                    val checkItemTemplates =
                        siteAuditTemplatesRepository.getCheckItemTemplates(
                            auditInfoTemplateId,
                            checkListParam.checkListTemplateId
                        )
                    // Each item is attached to the check list created in this iteration, one
                    // repository call per template item.
                    checkItemTemplates.forEach { checkItemTemplate ->
                        siteAuditRepository.createAuditCheckItem(
                            auditCheckListId = checkListId,
                            auditCheckItemName = checkItemTemplate.name,
                            ratingSystemId = checkItemTemplate.ratingSystem,
                            isTagRequired = isSitePlanningV2Enabled,
                            isSiteStatus = isSiteAuditStatusEnabled,
                            description = checkItemTemplate.description,
                            range = checkItemTemplate.range,
                            passThreshold = checkItemTemplate.passThreshold,
                            checkItemCreatedDate = checkItemCreatedDate
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            // Any failure, including the authorization exception above, is rethrown as the
            // mapper's result rather than as the original throwable.
            throw failureMapper.map(t)
        }
    }

    /** @suppress */
    override suspend fun createAuditCheckListWithCheckItems(
        auditInfoTemplateId: Int,
        auditAreaId: String,
        params: List<AuditCheckListTemplateWithSortOrderParams>
    ) {
        try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Delegates with an empty created date. Authorization is checked again inside, and a
            // failure passes through the failure mapper twice: once in that call's catch and once
            // here.
            createAuditCheckListWithCheckItems(
                auditInfoTemplateId,
                auditAreaId,
                "",
                params
            )
        } catch (t: Throwable) {
            throw failureMapper.map(t)
        }
    }
}

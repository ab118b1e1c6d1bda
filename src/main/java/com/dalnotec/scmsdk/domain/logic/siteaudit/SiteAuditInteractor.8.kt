package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplateParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditTemplatesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val siteAuditTemplatesRepository: SiteAuditTemplatesRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun createAuditCheckListWithCheckItems(params: List<AuditCheckListTemplateParams>) = error(failureMapper) {
        // Unauthorized callers are rejected before any feature lookup or repository write.
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // Both feature flags are read once, before any list is created, so every check item in
        // this call gets the same flag values even if the features change midway.
        val isSitePlanningV2 = userFeaturesUseCase(FeatureParams.SITE_PLANNING_V2)
        val isSiteAuditStatus = userFeaturesUseCase(FeatureParams.SITE_AUDIT_STATUS)
        // Lists are created one at a time with no rollback; if a later list or item fails, the
        // lists and items already created remain. An empty params list creates nothing, but
        // authorization is still checked.
        params.forEach { auditCheckListTemplateParams ->
            val auditCheckListId = siteAuditRepository.createAuditCheckList(
                auditCheckListTemplateParams.auditAreaId,
                auditCheckListTemplateParams.auditCheckListName,
                0
            )
            // Templates are fetched only after the checklist exists, so a template set with no
            // items still leaves an empty checklist behind.
            val checkItemsTemplates = siteAuditTemplatesRepository.getCheckItemTemplates(
                auditCheckListTemplateParams.auditInfoTemplateId,
                auditCheckListTemplateParams.checkListTemplateId
            )
            checkItemsTemplates.forEach { auditCheckTemplateItemTo ->
                siteAuditRepository.createAuditCheckItem(
                    auditCheckListId,
                    auditCheckTemplateItemTo.name,
                    auditCheckTemplateItemTo.ratingSystem,
                    isSitePlanningV2,
                    isSiteAuditStatus,
                    auditCheckTemplateItemTo.description,
                    auditCheckTemplateItemTo.range,
                    auditCheckTemplateItemTo.passThreshold,
                    ""
                )
            }
        }
    }

    override suspend fun updateAuditCheckList(auditCheckListId: String, auditCheckListName: String) = error(failureMapper) {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.updateAuditCheckList(auditCheckListId, auditCheckListName)
    }

    override suspend fun createAuditCheckItem(
        auditCheckListId: String,
        auditCheckItemName: String,
        auditCheckItemRatingSystem: AuditCheckItemRatingSystem,
        description: String,
        range: List<Int>?,
        passThreshold: Int
    ) {
        // Delegates to the overload that takes a final string argument, passing an empty one, so
        // this entry point performs no authorization check of its own.
        createAuditCheckItem(
            auditCheckListId,
            auditCheckItemName,
            auditCheckItemRatingSystem,
            description,
            range,
            passThreshold,
            ""
        )
    }
}

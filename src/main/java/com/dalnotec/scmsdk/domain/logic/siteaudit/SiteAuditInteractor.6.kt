package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditCompletedAuditsRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Every public operation first checks authorization and routes any Throwable through
 * failureMapper, so callers only see mapped failures. imageWorkUseCase is taken as a plain
 * constructor argument and is not kept as a property.
 */
class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val completedAuditsRepository: SiteAuditCompletedAuditsRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    imageWorkUseCase: ImageWorkUseCase,
    private val userRepository: UserRepository,
    @Mapper private val failureMapper: FailureMapper
) : ScmSiteAudit {


    override suspend fun getFilteredAudits(
        searchValue: String,
        status: Int,
        pageIndex: Int
    ): Result<List<CompletedSiteAudit>> {
        // Binding the mapper once keeps the catch block free of further lookups on failureMapper.
        val mapFailure = failureMapper::map
        return try {
            // Throwing inside the try means the unauthorized case is also mapped and returned as a
            // failure rather than thrown.
            if (!userRepository.isAuthorized())
                throw UserFeatureException.AuthorizedUserOnlyException
            val result = completedAuditsRepository.getFilteredAudits(
                searchValue,
                status,
                pageIndex
            )
            Result.success(result)
        } catch (ex: Throwable) {
            // Unlike the create methods, a failure here is returned inside Result instead of being
            // rethrown.
            Result.failure(mapFailure(ex))
        }
    }

    override suspend fun createNewAuditInfo(
        currentTimeStamp: Long,
        locationId: Int,
        locationName: String,
        storeId: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        templateId: Int,
        templateName: String?,
        timeZone: String
    ) {
        // Delegates with an empty checkItemCreatedDate, so the repository receives an empty
        // checkItemModifiedDate for audits created through this overload.
        createNewAuditInfo(
            currentTimeStamp = currentTimeStamp,
            locationId = locationId,
            locationName = locationName,
            storeId = storeId,
            city = city,
            address = address,
            state = state,
            zip = zip,
            country = country,
            templateId = templateId,
            templateName = templateName,
            timeZone = timeZone,
            checkItemCreatedDate = ""
        )
    }

    /**
     * Stores currentTimeStamp as checkItemCreatedDate and passes this method's
     * checkItemCreatedDate argument on as checkItemModifiedDate, so the two names are crossed
     * between layers.
     */
    override suspend fun createNewAuditInfo(
        currentTimeStamp: Long,
        locationId: Int,
        locationName: String,
        storeId: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        templateId: Int,
        templateName: String?,
        timeZone: String,
        checkItemCreatedDate: String
    ) {
        val mapFailure = failureMapper::map
        try {
            if (!userRepository.isAuthorized())
                throw UserFeatureException.AuthorizedUserOnlyException
            val createdByUserId = userRepository.getUserId()
            // Both feature flags are read on every creation, so a flag change takes effect on the
            // next audit without restarting.
            val phv2 = userFeaturesUseCase(FeatureParams.SITE_PLANNING_V2)
            val status = userFeaturesUseCase(FeatureParams.SITE_AUDIT_STATUS)
            siteAuditRepository.createAuditInfo(
                phv2 = phv2,
                status = status,
                locationID = locationId,
                locationName = locationName,
                storeID = storeId,
                city = city,
                address = address,
                state = state,
                zip = zip,
                country = country,
                auditAreaTemplateId = templateId,
                auditAreaTemplateName = templateName,
                checkItemCreatedDate = currentTimeStamp,
                createdByUserId = createdByUserId,
                timeZone = timeZone,
                checkItemModifiedDate = checkItemCreatedDate
            )
        } catch (ex: Throwable) {
            // Any exception, including the authorization one, is rethrown only after mapping.
            throw mapFailure(ex)
        }
    }

    /**
     * Delegates with sortOrder 0, so checklists created through this overload all share the same
     * order value.
     */
    override suspend fun createAuditCheckList(
        auditAreaId: String,
        auditCheckListName: String
    ) =
        createAuditCheckList(
            auditAreaId = auditAreaId,
            auditCheckListName = auditCheckListName,
            sortOrder = 0
        )

    override suspend fun createAuditCheckList(
        auditAreaId: String,
        auditCheckListName: String,
        sortOrder: Int
    ): String {
        val mapFailure = failureMapper::map
        return try {
            if (!userRepository.isAuthorized())
                throw UserFeatureException.AuthorizedUserOnlyException
            // Returns the String produced by the repository for the new checklist.
            siteAuditRepository.createAuditCheckList(
                auditAreaId = auditAreaId,
                auditCheckListTemplateName = auditCheckListName,
                sortOrder = sortOrder
            )
        } catch (ex: Throwable) {
            throw mapFailure(ex)
        }
    }
}

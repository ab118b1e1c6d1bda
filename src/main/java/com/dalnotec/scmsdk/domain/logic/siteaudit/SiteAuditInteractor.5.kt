package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

// Suspending site audit operations: each checks that the user is authorized, and
// failures are converted through the failure mapper before being rethrown.
internal class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun subscribeOnCommentAttachmentsByCommentId(
        commentId: Int
    ): Flow<List<CommentAttachment>> = runCatching {
        // Authorization is checked before the repository is touched, and its exception is also
        // converted by the failure mapper.
        if(userRepository.isAuthorized().not())
            throw UserFeatureException.AuthorizedUserOnlyException

        // Only failures while obtaining the flow pass through the failure mapper; errors raised
        // later while the flow is collected reach the collector unmapped.
        siteAuditRepository.subscribeOnCommentAttachmentsByCommentId(commentId)
    }.getOrElse { exception ->
        throw failureMapper.map(exception)
    }

    /**
     * Keeps the six-argument form working by passing isSitePlanningStatus = false.
     */
    override suspend fun loadCompletedAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    ): Boolean  = loadCompletedAuditById(
        auditId,
        locationId,
        locationName,
        templateId,
        templateName,
        timeZone,
        isSitePlanningStatus = false
    )

    /**
     * Returns whatever the repository reports. Any exception, including the authorization one, is
     * rethrown in mapped form.
     */
    override suspend fun loadCompletedAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String,
        isSitePlanningStatus: Boolean
    ): Boolean  {
        return runCatching {
            // Checked before the user id and feature lookups, so an unauthorized caller triggers
            // neither.
            if(userRepository.isAuthorized().not())
                throw UserFeatureException.AuthorizedUserOnlyException

            // User id and both feature flags are read on every call, so a feature change applies
            // to the next load.
            val userId: Int = userRepository.getUserId()
            val isSitePlanningV2: Boolean =
                userFeaturesUseCase.invoke(FeatureParams.SITE_PLANNING_V2)
            val isSiteAuditStatus: Boolean =
                userFeaturesUseCase.invoke(FeatureParams.SITE_AUDIT_STATUS)

            // The repository takes the feature flags first and auditId after templateName, unlike
            // this method's parameter order. Positional arguments of matching types would not fail
            // to compile if swapped.
            siteAuditRepository.loadCompletedAuditById(
                isSitePlanningV2,
                isSiteAuditStatus,
                locationId,
                locationName,
                templateId,
                templateName,
                auditId,
                userId,
                timeZone,
                isSitePlanningStatus
            )
        }.getOrElse { exception ->
            throw failureMapper.map(exception)
        }
    }

    override suspend fun loadOpenAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    ): Boolean = runCatching {
        if(userRepository.isAuthorized().not())
            throw UserFeatureException.AuthorizedUserOnlyException

        val userId: Int = userRepository.getUserId()
        val isSitePlanningV2: Boolean =
            userFeaturesUseCase.invoke(FeatureParams.SITE_PLANNING_V2)
        val isSiteAuditStatus: Boolean =
            userFeaturesUseCase.invoke(FeatureParams.SITE_AUDIT_STATUS)

        // Same argument order as the completed-audit load, but with no site planning status
        // argument.
        siteAuditRepository.loadOpenAuditById(
            isSitePlanningV2,
            isSiteAuditStatus,
            locationId,
            locationName,
            templateId,
            templateName,
            auditId,
            userId,
            timeZone,
        )
    }.getOrElse { exception ->
        throw failureMapper.map(exception)
    }
}

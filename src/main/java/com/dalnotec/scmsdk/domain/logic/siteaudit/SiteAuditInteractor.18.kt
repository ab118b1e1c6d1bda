package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentBody
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentUrl
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderTemplateExistence
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.ServiceRequestInfo
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

// Suspending site audit calls forwarded to the repository; failures are rethrown
// after being mapped by the failure mapper.
class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper,
) : ScmSiteAudit {

    /**
     * Unlike the other calls, this one returns its failure as a Result type yet still throws the
     * mapped failure, so callers get a success Result or an exception, never a failed Result.
     */
    override suspend fun getCommentAttachmentFullSize(
        commentId: Int, attachmentId: Int, fileName: String?
    ): Result<AttachmentBody> = runCatching {
        // The authorization check runs inside runCatching, so AuthorizedUserOnlyException also
        // passes through the failure mapper before reaching the caller.
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.getCommentAttachmentFullSize(
            commentId, attachmentId, fileName
        )
    }.getOrElse { throw failureMapper.mapCommentAttachmentFullSizeFailure(it) }

    override suspend fun getWorkOrderAttachmentsInfo(
        workOrderId: Int
    ): List<WorkOrderAttachmentInfo> = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.getWorkOrderAttachmentsInfo(workOrderId)
    }.getOrElse { throw failureMapper.mapWorkOrderAttachmentsInfoFailure(it) }

    override suspend fun getCommentAttachments(
        commentId: Int
    ): List<AttachmentUrl> = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.getCommentAttachments(commentId)
    }.getOrElse { throw failureMapper.mapCommentAttachmentsFailure(it) }

    override suspend fun isWorkOrderTemplateExistsByProblemType(
        checkItemId: String?, problemType: String?
    ): WorkOrderTemplateExistence = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException

        // A null template from the repository is not an error here; it is reported as NotExist.
        val siteAudit: WorkOrderTemplate? = siteAuditRepository.isWorkOrderTemplateExistsByProblemType(
            checkItemId, problemType
        )

        // Exist carries the template found, so callers can use it without a second lookup.
        if (siteAudit != null) {
            WorkOrderTemplateExistence.Exist(siteAudit)
        } else {
            WorkOrderTemplateExistence.NotExist
        }
    }.getOrElse { throw failureMapper.mapWorkOrderTemplateExistsFailure(it) }

    /**
     * storeId is the only required argument; the nullable ones are passed through to the
     * repository unchanged, null included.
     */
    override suspend fun getServiceRequestInfo(
        storeId: Int,
        areaName: String?,
        problemType: String?,
        assetType: String?,
        problemCode: String?,
        callDate: String?,
        dashboardId: Int?
    ): ServiceRequestInfo = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.getServiceRequestInfo(
            storeId, areaName, problemType, assetType, problemCode, callDate, dashboardId
        )
    }.getOrElse { throw failureMapper.mapServiceRequestInfoFailure(it) }

    override suspend fun getServiceRequestInfoByTrade(
        trade: String?,
        assetId: Int?,
        storeId: Int,
        areaName: String?,
        problemType: String?,
        assetType: String?,
        problemCode: String?,
        callDate: String?,
        dashboardId: Int?
    ): ServiceRequestInfo = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // Arguments keep the interface's order, trade and assetId first, and differ from
        // getServiceRequestInfo only by these two leading values.
        siteAuditRepository.getServiceRequestInfoByTrade(
            trade, assetId, storeId, areaName, problemType, assetType, problemCode, callDate, dashboardId
        )
    }.getOrElse { throw failureMapper.mapServiceRequestInfoByTradeFailure(it) }

}

package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadWorkOrderTemplateInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Only the four delete operations check authorization and map failures; the template operations
 * call the repository directly.
 */
class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    // Delete operations are allowed for authorized users only; any failure is
    // rethrown as the exception produced by the failure mapper.
    override suspend fun deleteAttachmentForCommentByFileName(
        fileName: String
    ) {
        // The AuthorizedUserOnlyException thrown below is caught by runCatching too, so callers
        // receive failureMapper's mapping of it rather than the exception itself.
        runCatching {
            if (userRepository.isAuthorized()) {
                siteAuditRepository.deleteAttachmentForCommentByFileName(fileName)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.onFailure { throw failureMapper.map(it) }
    }

    /**
     * Same guard and failure mapping as deleteAttachmentForCommentByFileName.
     */
    override suspend fun deleteAttachmentForWorkOrderTemplateByFileName(
        fileName: String
    ) {
        runCatching {
            if (userRepository.isAuthorized()) {
                siteAuditRepository.deleteAttachmentForWorkOrderTemplateByFileName(fileName)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.onFailure { throw failureMapper.map(it) }
    }

    override suspend fun deleteComment(
        commentId: Int
    ) {
        runCatching {
            if (userRepository.isAuthorized()) {
                siteAuditRepository.deleteComment(commentId)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.onFailure { throw failureMapper.map(it) }
    }

    override suspend fun deleteAttachment(
        attachmentId: Int
    ) {
        runCatching {
            if (userRepository.isAuthorized()) {
                siteAuditRepository.deleteAttachment(attachmentId)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.onFailure { throw failureMapper.map(it) }
    }

    /**
     * No authorization check or failure mapping here; repository exceptions reach the caller
     * unchanged.
     */
    override suspend fun saveWorkOrderTemplate(
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        chunkCapacity: Int
    ): UploadWorkOrderTemplateInfo {
        // The check item date is written before the template is saved, so if the save throws, the
        // date has already changed.
        siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)

        return siteAuditRepository.saveWorkOrderTemplate(
            checkItemId,
            params,
            chunkCapacity
        )
    }

    override suspend fun saveWorkOrderTemplateWithUploadedAttachments(
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        uploadedAttachments: List<WorkOrderAttachment>
    ) {
        // Same order as saveWorkOrderTemplate: date first, then the template with attachments that
        // are already uploaded.
        siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)

        siteAuditRepository.saveWorkOrderTemplateWithUploadedAttachments(
            checkItemId,
            params,
            uploadedAttachments
        )
    }

    /**
     * Unlike the save methods, this removes the template first and updates the check item date
     * only afterwards, so a failed delete leaves the date unchanged.
     */
    override suspend fun deleteWorkOrderTemplate(
        checkItemId: String,
        workOrderTemplateId: Int,
        currentDate: String
    ) {
        with(siteAuditRepository) {
            deleteWorkOrderTemplate(checkItemId, workOrderTemplateId)
            updateCheckItemDate(checkItemId, currentDate)
        }
    }

}

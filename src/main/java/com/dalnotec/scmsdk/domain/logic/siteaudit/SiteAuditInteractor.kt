package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.UriToByteArrayConverter
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.AttachmentLoadingResult
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.CompleteOpen
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.CreateOpen
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.Post
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.UpdateCompleted
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.UpdateOpen
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditCompletedAuditsRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditTemplatesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

class SiteAuditInteractor internal constructor(
    private val siteAuditRepository: SiteAuditRepository,
    private val completedAuditsRepository: SiteAuditCompletedAuditsRepository,
    private val siteAuditTemplatesRepository: SiteAuditTemplatesRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    /**
     * Cancellation also goes through the authorization check and the error mapper, so its failures
     * come back in the same form as upload failures.
     */
    override suspend fun cancelAuditUploadInBackground(auditInfoId: Long) = cancelAuditUploadInBackgroundErrorMapper(failureMapper) {
        userRepository.onlyAuthorized {
            siteAuditRepository.cancelAuditUploadInBackground(auditInfoId)
        }
    }

    override suspend fun uploadSiteAudit(
        auditInfoId: Long,
        finishDate: String?,
        language: String,
        uploadMode: SiteAuditBackgroundUploadMode,
        uriToByteArrayConverter: UriToByteArrayConverter,
        isAuditSavedWithoutAttachments: Boolean,
        onUpdate: (AttachmentLoadingResult) -> Unit
    ): Result<PostAuditInfo> = uploadSiteAuditErrorMapper(failureMapper) {
        // The upload runs only for an authorized user. Whatever onlyAuthorized yields for an
        // unauthorized user is what the `also` block receives.
        userRepository.onlyAuthorized {
            siteAuditRepository.uploadSiteAudit(
                id = auditInfoId,
                finishDate = finishDate,
                language = language,
                uriConverter = uriToByteArrayConverter,
                uploadMode = uploadMode,
                isAuditSavedWithoutAttachments = isAuditSavedWithoutAttachments,
                onUpdate = onUpdate
            )
        }.also {
            // Cleanup runs only on a successful upload and before the result is returned. A failed
            // upload leaves the local audit untouched, so it can be retried.
            it.onSuccess { info ->
                finishAuditFlowAfterUploading(
                    uploadMode = uploadMode,
                    auditInfoId = auditInfoId,
                    isSaved = info.isSaved
                )
            }
        }
    }

    // Cleans up the locally stored audit after a successful upload, depending on the upload mode.
    private suspend fun finishAuditFlowAfterUploading(
        uploadMode: SiteAuditBackgroundUploadMode,
        auditInfoId: Long,
        isSaved: Boolean
    ) {
        when (uploadMode) {
            Post -> {
                // For Post, the local copy is removed only when the upload result reports the
                // audit as saved. Otherwise it stays on the device.
                if (isSaved) {
                    removeAuditInfo(auditInfoId)
                }
            }

            is UpdateOpen -> {
                // The delete and unmark flags are independent. Both can apply to one upload, and
                // the removal always runs first.
                if (uploadMode.isNeedToDelete) {
                    removeAuditInfo(auditInfoId)
                }

                if (uploadMode.isUnmarkedAudit) {
                    makeAuditAsUnchanged(auditInfoId)
                }
            }

            is UpdateCompleted -> {
                // This is the same flag handling as UpdateOpen. The two branches must be kept in
                // step if either one changes.
                if (uploadMode.isNeedToDelete) {
                    removeAuditInfo(auditInfoId)
                }

                if (uploadMode.isUnmarkedAudit) {
                    makeAuditAsUnchanged(auditInfoId)
                }
            }

            is CreateOpen -> {
                // CreateOpen always removes the local audit, with no flag check. The unchanged
                // mark below is then applied to the same id, after the removal.
                removeAuditInfo(auditInfoId)

                if (uploadMode.isUnmarkedAudit) {
                    makeAuditAsUnchanged(auditInfoId)
                }
            }

            // CompleteOpen always removes the local audit and never checks the unchanged flag.
            CompleteOpen -> removeAuditInfo(auditInfoId)
        }
    }

}

/*
 * Implements the delegate by moving every call onto the background dispatcher with withContext and
 * forwarding it to the ScmSiteAudit interactor. The create, update, post and complete calls also
 * pass the device's default locale language code. Posting and completing also pass a value from
 * setCurrentDate taken when the block runs. Completion sends remotely created audits to the
 * interactor's complete call and routes local ones through postAudit.
 */
package com.dalnotec.features.siteaudit.tools

import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.withContext

class OpenSiteAuditDelegateImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val siteAuditInteractor: ScmSiteAudit
) : OpenSiteAuditDelegate {

    override suspend fun isAllCheckItemsCompleted(auditInfoId: Long): Boolean {
        return withContext(dispatcherProvider.background()) {
            siteAuditInteractor.isAllCheckItemsCompleted(auditInfoId)
        }
    }

    override suspend fun createOpenAudit(
        auditInfoId: Long,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo {
        return withContext(dispatcherProvider.background()) {
            // The language is read inside the background block at call time, so an English default
            // locale sends "en".
            siteAuditInteractor.createOpenAudit(
                auditInfoId,
                Locale.getDefault().language,
                isUnmarkedAudit
            )
        }
    }

    override suspend fun updateOpenAudit(
        auditInfoId: Long,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo {
        return withContext(dispatcherProvider.background()) {
            siteAuditInteractor.updateOpenAudit(
                auditInfoId,
                Locale.getDefault().language,
                isNeedToDelete,
                isUnmarkedAudit
            )
        }
    }

    override suspend fun postAudit(auditInfoId: Long): PostAuditInfo {
        return withContext(dispatcherProvider.background()) {
            // setCurrentDate runs inside the background block, so the value is taken when the
            // block starts rather than when postAudit is scheduled.
            val dateTime = setCurrentDate()
            siteAuditInteractor.postAudit(auditInfoId, dateTime, Locale.getDefault().language)
        }
    }

    override suspend fun completeOpenAudit(auditInfoId: Long, isCreatedRemotely: Boolean): PostAuditInfo {
        return withContext(dispatcherProvider.background()) {
            // Only remotely created audits use the interactor's complete call; with
            // isCreatedRemotely false, completing behaves exactly like postAudit.
            if (isCreatedRemotely) {
                val dateTime = setCurrentDate()
                siteAuditInteractor.completeOpenAudit(
                    auditInfoId,
                    dateTime,
                    Locale.getDefault().language
                )
            } else {
                // postAudit switches to the same background dispatcher again, and because the
                // context already matches, no extra thread hop occurs.
                postAudit(auditInfoId)
            }
        }
    }

    override suspend fun deleteOpenAudit(auditId: Long) {
        withContext(dispatcherProvider.background()) {
            // Removes the audit by an Int id, while deleteOpenAuditInfo passes the Long unchanged
            // to removeAuditInfo.
            siteAuditInteractor.deleteOpenAudit(auditId.toInt())
        }
    }

    override suspend fun deleteOpenAuditInfo(auditId: Long) {
        withContext(dispatcherProvider.background()) {
            siteAuditInteractor.removeAuditInfo(auditId)
        }
    }

    override suspend fun loadOpenAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    ) {
        withContext(dispatcherProvider.background()) {
            // The device's default time zone display name is sent rather than the passed value
            siteAuditInteractor.loadOpenAuditById(
                auditId,
                locationId,
                locationName,
                templateId,
                templateName,
                TimeZone.getDefault().displayName
            )
        }
    }
}

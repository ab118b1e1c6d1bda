/*
 * Declares suspend operations for open site audits, from checking their items through creating,
 * updating, posting, completing, deleting and loading them.
 */
package com.dalnotec.features.siteaudit.tools

import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo

interface OpenSiteAuditDelegate {
    suspend fun isAllCheckItemsCompleted(auditInfoId: Long): Boolean
    /**
     * These defaults also apply to calls made through the implementation, since overriding
     * functions cannot declare their own: create defaults isNeedToDelete to true, update to false.
     */
    suspend fun createOpenAudit(
        auditInfoId: Long,
        isNeedToDelete: Boolean = true,
        isUnmarkedAudit: Boolean = true
    ): PostAuditInfo

    suspend fun updateOpenAudit(
        auditInfoId: Long,
        isNeedToDelete: Boolean = false,
        isUnmarkedAudit: Boolean = true
    ): PostAuditInfo

    suspend fun postAudit(auditInfoId: Long): PostAuditInfo

    suspend fun completeOpenAudit(auditInfoId: Long, isCreatedRemotely: Boolean): PostAuditInfo

    suspend fun deleteOpenAudit(auditId: Long)

    suspend fun deleteOpenAuditInfo(auditId: Long)

    suspend fun loadOpenAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    )
}

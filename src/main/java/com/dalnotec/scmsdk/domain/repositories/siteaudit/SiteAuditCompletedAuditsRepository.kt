/*
 * Declares listing completed site audits either by a day count or by search text, status and page
 * index, and deleting an open audit by id.
 */
package com.dalnotec.scmsdk.domain.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit

interface SiteAuditCompletedAuditsRepository {
    suspend fun getCompletedAudits(days: Int): List<CompletedSiteAudit>

    suspend fun getFilteredAudits(
        searchValue: String?, status: Int, pageIndex: Int
    ): List<CompletedSiteAudit>

    suspend fun deleteOpenAudit(auditId: Int)
}

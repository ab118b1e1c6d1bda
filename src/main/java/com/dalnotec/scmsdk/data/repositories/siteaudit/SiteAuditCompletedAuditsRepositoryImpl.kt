/*
 * Loads completed or filtered site audits through the remote data source and converts each
 * returned item with the injected mapper, keeping list order and size; deleting an open audit is
 * passed straight to the data source.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.siteaudit.CompletedSiteAuditMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditCompletedAuditsRepository

internal class SiteAuditCompletedAuditsRepositoryImpl(
    private val siteAuditRemoteDataSource: SiteAuditRemoteDataSource,
    private val completedSiteAuditMapper: CompletedSiteAuditMapper
) : SiteAuditCompletedAuditsRepository {

    override suspend fun getCompletedAudits(days: Int): List<CompletedSiteAudit> {
        val disposable = siteAuditRemoteDataSource.getCompletedAuditInfo(days)
        // An empty remote list gives an empty result, and no exceptions are caught here.
        return disposable.map { completedSiteAuditMapper.map(it) }
    }

    override suspend fun getFilteredAudits(
        searchValue: String?, status: Int, pageIndex: Int
    ): List<CompletedSiteAudit> {
        // A null searchValue is passed on unchanged, along with status and pageIndex.
        val disposable = siteAuditRemoteDataSource.getFilteredAudits(
            searchValue, status, pageIndex
        )
        return disposable.map { completedSiteAuditMapper.map(it) }
    }

    override suspend fun deleteOpenAudit(auditId: Int) {
        siteAuditRemoteDataSource.deleteOpenAudit(auditId)
    }
}

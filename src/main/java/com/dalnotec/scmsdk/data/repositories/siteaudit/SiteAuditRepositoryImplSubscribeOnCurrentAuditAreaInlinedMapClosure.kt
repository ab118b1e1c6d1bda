/*
 * Turns a flow of AuditAreaData lists into a flow of AuditArea lists ordered by sortOrder,
 * collecting the upstream through a collector that sorts and maps each list with the repository's
 * auditAreaMapper.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.scmsdk.data.model.siteaudit.AuditAreaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditRepositoryImplSubscribeOnCurrentAuditAreaInlinedMapClosure(
    private val upstream: Flow<List<AuditAreaData>>,
    private val repository: SiteAuditRepositoryImpl,
) : Flow<List<AuditArea>> {
    override suspend fun collect(collector: FlowCollector<List<AuditArea>>) {
        upstream.collect(
            SiteAuditRepositoryImplSubscribeOnCurrentAuditAreaInlinedMapCollector(
                collector,
                repository
            )
        )
    }
}

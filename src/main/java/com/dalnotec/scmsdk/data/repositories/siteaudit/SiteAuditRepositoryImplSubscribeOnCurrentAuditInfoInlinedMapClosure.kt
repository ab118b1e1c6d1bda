/*
 * Turns each list of AuditData from upstream into a list of Audit using the repository's
 * auditInfoMapper, emitting one mapped list per upstream list.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.scmsdk.data.model.siteaudit.AuditData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SiteAuditRepositoryImplSubscribeOnCurrentAuditInfoInlinedMapClosure(
    private val upstream: Flow<List<AuditData>>,
    private val repository: SiteAuditRepositoryImpl
) : Flow<List<Audit>> {

    /**
     * Upstream is collected only when this flow is collected, and an empty list passes through as
     * an empty list.
     */
    override suspend fun collect(collector: FlowCollector<List<Audit>>) =
        upstream.collect { value ->
            collector.emit(
                value.map(repository.auditInfoMapper::map)
            )
        }
}

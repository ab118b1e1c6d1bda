/*
 * Adapts a flow of audit queries into a flow of audit lists. Collecting it collects the upstream,
 * passing a collector that wraps the caller's collector with the owner and userId.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.AuditData
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoWithItemsCountByUserId
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditLocalDataSourceImplSubscribeOnAuditInfoInlinedMapClosure(
    private val upstream: Flow<Query<AuditInfoWithItemsCountByUserId>>,
    private val owner: SiteAuditLocalDataSourceImpl,
    private val userId: Int
) : Flow<List<AuditData>> {

    override suspend fun collect(collector: FlowCollector<List<AuditData>>) {
        // Each collect call builds a fresh AuditInfoMappedCollector, so separate collections share
        // no state.
        upstream.collect(AuditInfoMappedCollector(collector, owner, userId))
    }
}

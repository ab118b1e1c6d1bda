/*
 * On each upstream emission this flow reads the areas of one audit by auditInfoId and passes them,
 * with the emitted query, to the data source's area mapper, which builds the emitted list.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.AuditAreaData
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditLocalDataSourceImplSubscribeOnAuditAreasInlinedMapClosure(
    private val upstream: Flow<Query<*>>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val auditInfoId: Long
) : Flow<List<AuditAreaData>> {
    override suspend fun collect(collector: FlowCollector<List<AuditAreaData>>) {
        upstream.collect(object : FlowCollector<Query<*>> {
            override suspend fun emit(value: Query<*>) {
                // The areas are read again on every emission and never cached.
                val areas = dataSource.auditAreaQueries.getAreasByAuditId(auditInfoId).executeAsList()
                collector.emit(dataSource.mapAreaWithCheckList(value, areas))
            }
        })
    }
}

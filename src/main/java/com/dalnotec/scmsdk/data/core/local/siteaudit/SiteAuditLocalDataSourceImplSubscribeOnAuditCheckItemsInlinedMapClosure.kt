/*
 * Adapts a flow of check item queries into a flow of check item data. On each upstream emission
 * the query is run and all its rows are converted in one call to the data source's mapper before
 * the list is emitted.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditLocalDataSourceImplSubscribeOnAuditCheckItemsInlinedMapClosure(
    private val upstream: Flow<Query<AuditCheckItemLocal>>,
    private val dataSource: SiteAuditLocalDataSourceImpl
) : Flow<List<AuditCheckItemData>> {
    override suspend fun collect(collector: FlowCollector<List<AuditCheckItemData>>) {
        upstream.collect(object : FlowCollector<Query<AuditCheckItemLocal>> {
            override suspend fun emit(value: Query<AuditCheckItemLocal>) {
                // Running the query again on each emission gives the rows the table holds at that
                // moment.
                collector.emit(dataSource.mapAuditCheckItemsLocal(value.executeAsList()))
            }
        })
    }

}

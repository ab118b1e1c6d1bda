/*
 * Runs each emitted work order template query and sends the whole result downstream as one list.
 * Each row is converted by the data source's mapWorkOrderTemplateLocal.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTemplateLocal
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnWorkOrderTemplatesCollector(
    private val collector: FlowCollector<List<WorkOrderTemplateData>>,
    private val impl: SiteAuditLocalDataSourceImpl
) : FlowCollector<Query<SiteAuditWorkOrderTemplateLocal>> {

    override suspend fun emit(value: Query<SiteAuditWorkOrderTemplateLocal>) {
        // The list keeps the query's row order, and a query with no rows emits an empty list.
        collector.emit(value.executeAsList().map { impl.mapWorkOrderTemplateLocal(it) })
    }


}

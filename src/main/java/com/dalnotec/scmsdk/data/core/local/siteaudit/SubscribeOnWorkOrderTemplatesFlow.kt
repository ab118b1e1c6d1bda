/*
 * Exposes a flow of work order template queries as a flow of WorkOrderTemplateData lists. Each
 * emitted query is run and mapped by SubscribeOnWorkOrderTemplatesCollector before reaching the
 * caller.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTemplateLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnWorkOrderTemplatesFlow(
    private val flow: Flow<Query<SiteAuditWorkOrderTemplateLocal>>,
    private val impl: SiteAuditLocalDataSourceImpl
) : Flow<List<WorkOrderTemplateData>> {

    override suspend fun collect(collector: FlowCollector<List<WorkOrderTemplateData>>) {
        // Collection of the source ends when the caller's collection ends or fails, because emit
        // runs inside it.
        flow.collect(SubscribeOnWorkOrderTemplatesCollector(collector, impl))
    }


}

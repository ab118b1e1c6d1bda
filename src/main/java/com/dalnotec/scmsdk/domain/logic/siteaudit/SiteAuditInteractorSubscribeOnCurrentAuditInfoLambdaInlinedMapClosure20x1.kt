/*
 * A flow of audit lists that runs its source through CurrentAuditInfoFlowCollector, so collectors
 * receive only the audits matching the query.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditInteractorSubscribeOnCurrentAuditInfoLambdaInlinedMapClosure20x1(
    private val source: Flow<List<Audit>>,
    private val query: String,
) : Flow<List<Audit>> {

    override suspend fun collect(collector: FlowCollector<List<Audit>>) {
        // Each collect call collects the source again, with the query fixed at construction.
        source.collect(CurrentAuditInfoFlowCollector(collector, query))
    }
}

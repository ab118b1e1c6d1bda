/*
 * Filters each emitted list of audits by a search query before handing it to the wrapped
 * downstream collector.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentAuditInfoFlowCollector(
    private val collector: FlowCollector<List<Audit>>,
    private val query: String,
) : FlowCollector<List<Audit>> {

    override suspend fun emit(value: List<Audit>) {
        var result = value
        // A blank query (empty or only whitespace) skips filtering, so the list passes through
        // unchanged.
        if (query.isNotBlank()) {
            result = result
                .filter {
                    // An audit is kept when either name contains the query, ignoring case.
                    it.locationName.contains(query, true)
                            || it.templateName.contains(query, true)
                }
        }
        collector.emit(result)
    }
}

/*
 * A flow of search history lists that runs its source through SearchHistoryQueryCollector, keeping
 * only the items whose text contains searchQuery.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditInteractorSubscribeOnSearchHistoryLambdaInlinedMapClosure11x3(
    private val source: Flow<List<SearchHistoryItem>>,
    private val searchQuery: String,
) : Flow<List<SearchHistoryItem>> {

    override suspend fun collect(collector: FlowCollector<List<SearchHistoryItem>>) {
        // The query is fixed at construction and applied to every emitted list.
        source.collect(SearchHistoryQueryCollector(collector, searchQuery))
    }
}

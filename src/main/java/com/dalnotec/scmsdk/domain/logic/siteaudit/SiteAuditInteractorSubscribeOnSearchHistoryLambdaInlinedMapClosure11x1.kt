/*
 * A flow of search history lists that runs its source through SearchHistorySortingCollector, so
 * every list reaches the collector ordered newest first.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditInteractorSubscribeOnSearchHistoryLambdaInlinedMapClosure11x1(
    private val source: Flow<List<SearchHistoryItem>>
) : Flow<List<SearchHistoryItem>> {

    override suspend fun collect(collector: FlowCollector<List<SearchHistoryItem>>) {
        // Each collect call subscribes to the source again.
        source.collect(SearchHistorySortingCollector(collector))
    }
}

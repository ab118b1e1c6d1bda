/*
 * A flow of search history lists that runs its source through SearchHistoryLimitCollector, so no
 * list reaching the collector exceeds countOfLastItems entries.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditInteractorSubscribeOnSearchHistoryLambdaInlinedMapClosure11x2(
    private val source: Flow<List<SearchHistoryItem>>,
    private val countOfLastItems: Int,
) : Flow<List<SearchHistoryItem>> {

    override suspend fun collect(collector: FlowCollector<List<SearchHistoryItem>>) {
        // The limit is applied to whatever order the source emits.
        source.collect(SearchHistoryLimitCollector(collector, countOfLastItems))
    }
}

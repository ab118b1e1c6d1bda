/*
 * Re-sorts every emitted list of search history items newest first before forwarding it.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistorySortingCollector(
    private val collector: FlowCollector<List<SearchHistoryItem>>,
) : FlowCollector<List<SearchHistoryItem>> {

    override suspend fun emit(value: List<SearchHistoryItem>) {
        // sortedWith builds a new stable-sorted list, so items with equal seconds keep their
        // relative order.
        collector.emit(value.sortedWith(DateDescendingComparator()))
    }
}

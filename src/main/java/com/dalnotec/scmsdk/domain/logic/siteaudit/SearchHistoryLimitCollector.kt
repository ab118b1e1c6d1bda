/*
 * Caps each emitted list of search history items at a fixed size before passing it to the wrapped
 * collector.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryLimitCollector(
    private val collector: FlowCollector<List<SearchHistoryItem>>,
    private val countOfLastItems: Int,
) : FlowCollector<List<SearchHistoryItem>> {

    override suspend fun emit(value: List<SearchHistoryItem>) {
        // With 10 items and a limit of 3, items 0 to 2 are passed on. A list at or under the limit
        // is forwarded as is, and a negative limit makes subList throw.
        val result = if (value.size > countOfLastItems) {
            // subList returns a view backed by the incoming list, not a copy.
            value.subList(0, countOfLastItems)
        } else {
            value
        }
        collector.emit(result)
    }
}

/*
 * Narrows each emitted list of search history items to those whose text matches the query, then
 * passes it downstream.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryQueryCollector(
    private val collector: FlowCollector<List<SearchHistoryItem>>,
    private val searchQuery: String,
) : FlowCollector<List<SearchHistoryItem>> {

    override suspend fun emit(value: List<SearchHistoryItem>) {
        var result = value
        // A blank query lets every item through.
        if (searchQuery.isNotBlank()) {
            result = result
                .filter {
                    // Unlike the audit filter, this match is case-sensitive and checks only the
                    // text.
                    it.text.contains(searchQuery)
                }
        }
        collector.emit(result)
    }
}

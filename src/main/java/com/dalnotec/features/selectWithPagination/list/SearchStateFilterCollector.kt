/*
 * Filters the items of each incoming search state by its search text and passes the resulting list
 * on to the wrapped collector, so every state produces exactly one downstream emission.
 */
package com.dalnotec.features.selectWithPagination.list

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.toolskit.extensions.containsIgnoreCase
import kotlinx.coroutines.flow.FlowCollector

class SearchStateFilterCollector(
    private val collector: FlowCollector<List<SelectedItemUi>>
) : FlowCollector<SelectViewModel.SearchState> {

    override suspend fun emit(value: SelectViewModel.SearchState) {
        val search = value.search
        val items = value.items

        // Blank search text, including whitespace only, passes the full item list through
        // unchanged; otherwise only items whose name satisfies containsIgnoreCase are kept.
        val filteredItems = if (search.isNotBlank()) {
            items.filter { it.name.containsIgnoreCase(search) }
        } else {
            items
        }

        collector.emit(filteredItems)
    }
}

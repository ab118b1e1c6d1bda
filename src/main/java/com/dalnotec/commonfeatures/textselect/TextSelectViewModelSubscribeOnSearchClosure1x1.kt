/*
 * Computes the displayed list for a search query from the view model's current full item list.
 */
package com.dalnotec.commonfeatures.textselect

import com.dalnotec.commonfeatures.textselect.model.TextItemUi
import kotlinx.coroutines.CoroutineScope

internal class TextSelectViewModelSubscribeOnSearchClosure1x1(
    private val searchText: String,
    private val viewModel: TextSelectViewModel
) : suspend (CoroutineScope) -> List<TextItemUi> {

    /**
     * A blank query, meaning empty or only whitespace, returns every item. Otherwise each item's
     * value is checked for the query as a case-insensitive substring, so "ap" keeps "Apple".
     */
    override suspend fun invoke(scope: CoroutineScope): List<TextItemUi> = if (!searchText.isBlank()) {
        viewModel.stateValue.items.filter { it.value.contains(searchText, true) }
    } else {
        viewModel.stateValue.items
    }
}

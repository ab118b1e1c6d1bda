/*
 * Computes the list to show for a search from the items in the view model's current state, without
 * changing that state.
 */
package com.dalnotec.features.select

import com.dalnotec.features.select.model.TextItemUi

import kotlinx.coroutines.CoroutineScope

internal class TextSelectViewModelSubscribeOnSearchClosure1x1(
    private val searchText: String,
    private val model: TextSelectViewModel
) : suspend (CoroutineScope) -> List<TextItemUi> {
    override suspend fun invoke(
        scope: CoroutineScope
    ): List<TextItemUi> = if(searchText.isBlank()) {
        model.stateValue.items
    } else {
        // Case-insensitive substring match, e.g. "ap" keeps "Apple" and "grape" but drops "Pear".
        model.stateValue.items.filter { it.name.contains(searchText, ignoreCase = true) }
    }
}

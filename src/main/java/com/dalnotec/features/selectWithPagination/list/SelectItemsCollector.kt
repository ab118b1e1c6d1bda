/*
 * Receives each filtered item list, updates the button state from it, and then reduces the view
 * state to show that list and decide whether apply is visible.
 */
package com.dalnotec.features.selectWithPagination.list

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SelectItemsCollector(
    private val viewModel: SelectViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<SelectedItemUi>> {

    override suspend fun emit(value: List<SelectedItemUi>) {
        // Counted over all items, not only the filtered ones
        val selectedItemsCount = viewModel.searchStateFlow.value.items.count { it.isSelected }
        viewModel.updateButtonState(value)
        viewModel.reduce(scope) {
            // Apply shows when allowUnselected is set or at least one item is selected. For
            // example, zero selected with allowUnselected false hides it.
            it.copy(
                filteredItems = value,
                isShowApply = (viewModel.stateValue.allowUnselected || selectedItemsCount > 0)
            )
        }
    }
}

/*
 * Handles item taps and the select-all toggle, keeping each loaded item's isSelected flag in step
 * with a SelectedItemsState, which is either All or Part with an explicit list. selectItem and
 * selectAll each launch a coroutine in the view model's scope and compute both values from the
 * current state. They write both with one reduce, then call updateUiState to refresh the apply
 * button's label, its visibility and the select-all flag.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.features.selectWithPagination.api.model.SelectMode
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import kotlinx.coroutines.launch

internal class SelectItemSelectDelegateImpl(
    private val params: SelectParams,
    private val resourceProvider: ResourceProvider
) : SelectItemSelectDelegate {

    override fun SelectPaginatedViewModel.selectItem(itemId: String) {
        viewModelScope.launch {

            val actualItemsUi = stateValue.items

            val newItemsUi = actualItemsUi.map { itemUi ->
                when {
                    // The tapped item flips; in single-select mode any other selected item is
                    // cleared, so at most one stays selected.
                    itemUi.id == itemId -> {
                        itemUi.copy(isSelected = !itemUi.isSelected)
                    }

                    params.selectMode == SelectMode.SINGLE_SELECT && itemUi.isSelected -> {
                        itemUi.copy(isSelected = false)
                    }

                    else -> itemUi
                }
            }

            // first throws if itemId is not among the loaded items, so the id must come from the
            // current list.
            val selectedItemUi = newItemsUi.first { it.id == itemId }

            val selectItems = when (val selectedItemsState = stateValue.selectedItemsState) {
                is SelectedItemsState.All -> {
                    // Leaving All keeps only the loaded items still flagged: with three loaded and
                    // one tapped, Part holds the other two.
                    SelectedItemsState.Part(newItemsUi.filter { it.isSelected })
                }

                is SelectedItemsState.Part -> {
                    // The existing Part list is edited rather than rebuilt from newItemsUi, so
                    // entries outside the loaded list are kept.
                    val newSelectedItems = selectedItemsState.items.toMutableList()
                    when {
                        // Membership is checked by id, so tapping an item already listed removes
                        // it; otherwise it is appended, after the list is cleared in single-select
                        // mode.
                        newSelectedItems.any { it.id == selectedItemUi.id } -> {
                            newSelectedItems.removeIf { it.id == itemId }
                        }

                        else -> {
                            if (params.selectMode == SelectMode.SINGLE_SELECT) newSelectedItems.clear()
                            newSelectedItems.add(selectedItemUi)
                        }
                    }
                    // Every loaded item is selected and nothing more can be loaded
                    if (newSelectedItems.size == newItemsUi.size &&
                        search.isEmpty() && !stateValue.hasNext
                    ) {
                        // Example: three loaded, two in the list, tapping the third gives size 3,
                        // so with an empty search and no next page the state becomes All.
                        SelectedItemsState.All
                    } else {
                        SelectedItemsState.Part(newSelectedItems)
                    }
                }
            }
            reduce {
                it.copy(
                    selectedItemsState = selectItems,
                    items = newItemsUi,
                )
            }
            updateUiState(selectItems)
        }
    }

    override fun SelectPaginatedViewModel.selectAll() {
        viewModelScope.launch {
            // Toggles between the two extremes: All becomes an empty Part, and any Part becomes
            // All; every loaded item's flag follows.
            val selectedItemsState = when (stateValue.selectedItemsState) {
                is SelectedItemsState.All -> SelectedItemsState.Part(emptyList())
                is SelectedItemsState.Part -> SelectedItemsState.All
            }
            val newItemsUi = stateValue.items.map { itemUi ->
                itemUi.copy(isSelected = selectedItemsState is SelectedItemsState.All)
            }
            reduce {
                it.copy(
                    selectedItemsState = selectedItemsState,
                    items = newItemsUi,
                )
            }
            updateUiState(selectedItemsState)
        }
    }

    override fun SelectPaginatedViewModel.updateUiState(
        selectedItemsState: SelectedItemsState
    ) {
        // The apply button shows when unselecting is allowed or something is selected; All counts
        // as non-empty.
        val isShowApply = stateValue.allowUnselected ||
                selectedItemsState is SelectedItemsState.All ||
                (selectedItemsState is SelectedItemsState.Part && selectedItemsState.items.isNotEmpty())
        // Part passes its list size into the count string, including entries outside the loaded
        // items.
        val applyTitle = when (selectedItemsState) {
            is SelectedItemsState.All -> resourceProvider.getString(R.string.select__apply_selected_all)
            is SelectedItemsState.Part -> resourceProvider.getString(
                R.string.select__apply_selected_count,
                selectedItemsState.items.size
            )
        }
        viewModelScope.reduce {
            it.copy(
                applyLabel = applyTitle,
                isShowApply = isShowApply,
                isSelectedAll = selectedItemsState is SelectedItemsState.All,
            )
        }
    }
}

/*
 * Reducer that copies a view state with a new apply label and select-all flag, leaving every other
 * field unchanged.
 */
package com.dalnotec.features.selectWithPagination.list

internal class SelectViewModelUpdateButtonStateClosure2(
    private val applyLabel: String, private val allSelected: Boolean
) : (SelectViewModel.ViewState) -> SelectViewModel.ViewState {

    override fun invoke(it: SelectViewModel.ViewState): SelectViewModel.ViewState {
        return it.copy(applyLabel = applyLabel, isSelectedAll = allSelected)
    }
}

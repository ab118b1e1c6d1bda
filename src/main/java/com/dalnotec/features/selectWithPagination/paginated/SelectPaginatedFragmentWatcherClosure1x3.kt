/*
 * Selects the list of SelectedItemUi items from the view state, for binding to the item list.
 */
package com.dalnotec.features.selectWithPagination.paginated

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi

object SelectPaginatedFragmentWatcherClosure1x3 : (SelectPaginatedViewModel.ViewState) -> List<SelectedItemUi> {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): List<SelectedItemUi> =
        state.items
}

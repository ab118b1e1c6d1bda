package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects the list of items to display.
 */
object SelectPaginatedFragmentWatcherClosure1x3 : (SelectPaginatedViewModel.ViewState) -> List<SelectItem.Item> {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): List<SelectItem.Item> =
        state.items
}

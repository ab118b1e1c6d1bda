package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects the isSelectedAll flag from the view state.
 */
object SelectPaginatedFragmentWatcherClosure1x21 : (SelectPaginatedViewModel.ViewState) -> Boolean {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): Boolean =
        state.isSelectedAll
}

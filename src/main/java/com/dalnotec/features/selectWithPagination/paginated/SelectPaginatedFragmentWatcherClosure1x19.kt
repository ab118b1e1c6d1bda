package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects the allowSelectAll flag from the view state.
 */
object SelectPaginatedFragmentWatcherClosure1x19 : (SelectPaginatedViewModel.ViewState) -> Boolean {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): Boolean =
        state.allowSelectAll
}

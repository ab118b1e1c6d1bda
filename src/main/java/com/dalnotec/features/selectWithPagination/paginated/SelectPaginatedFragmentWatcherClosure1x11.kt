package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects whether the error is visible from the view state.
 */
object SelectPaginatedFragmentWatcherClosure1x11 : (SelectPaginatedViewModel.ViewState) -> Boolean {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): Boolean =
        state.isErrorVisible
}

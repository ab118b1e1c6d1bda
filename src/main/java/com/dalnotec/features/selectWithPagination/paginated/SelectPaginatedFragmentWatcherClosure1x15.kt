package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects the isShowApply flag from the view state.
 */
object SelectPaginatedFragmentWatcherClosure1x15 : (SelectPaginatedViewModel.ViewState) -> Boolean {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): Boolean =
        state.isShowApply
}

package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects the apply label from the view state.
 */
object SelectPaginatedFragmentWatcherClosure1x17 : (SelectPaginatedViewModel.ViewState) -> String {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): String =
        state.applyLabel
}

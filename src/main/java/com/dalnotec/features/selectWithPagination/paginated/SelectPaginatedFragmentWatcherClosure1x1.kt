package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects the title label from the view state.
 */
object SelectPaginatedFragmentWatcherClosure1x1 : (SelectPaginatedViewModel.ViewState) -> String {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): String =
        state.titleLabel
}

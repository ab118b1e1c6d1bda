package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects the footer items describing the paging load state.
 */
object SelectPaginatedFragmentWatcherClosure1x7 : (SelectPaginatedViewModel.ViewState) -> List<LoadStateFooterItem> {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): List<LoadStateFooterItem> =
        state.loadStateFooter
}

/*
 * Selects whether the center progress is visible from the view state.
 */
package com.dalnotec.features.selectWithPagination.paginated

object SelectPaginatedFragmentWatcherClosure1x9 : (SelectPaginatedViewModel.ViewState) -> Boolean {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): Boolean =
        state.isCenterProgressVisible
}

/*
 * Selects whether the nothing-found state is visible from the view state.
 */
package com.dalnotec.features.selectWithPagination.paginated

object SelectPaginatedFragmentWatcherClosure1x5 : (SelectPaginatedViewModel.ViewState) -> Boolean {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): Boolean =
        state.isNothingFoundVisible
}

/*
 * Selects the list of SelectLoadState entries for the load-state footer from the view state.
 */
package com.dalnotec.features.selectWithPagination.paginated

import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadState

object SelectPaginatedFragmentWatcherClosure1x7 : (SelectPaginatedViewModel.ViewState) -> List<SelectLoadState> {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): List<SelectLoadState> =
        state.loadStateFooter
}

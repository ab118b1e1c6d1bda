package com.dalnotec.features.selectWithPagination.paginated

/**
 * Selects the error label from the view state.
 */
object SelectPaginatedFragmentWatcherClosure1x13 : (SelectPaginatedViewModel.ViewState) -> String {
    override fun invoke(state: SelectPaginatedViewModel.ViewState): String =
        state.errorLabel
}

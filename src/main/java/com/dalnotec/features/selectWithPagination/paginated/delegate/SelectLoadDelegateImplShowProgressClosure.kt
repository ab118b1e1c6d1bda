/*
 * State reducer that sets loadState to Loading and clears isNothingFoundVisible in the same copy,
 * so the flag is false while a load shows as in progress; other fields are kept.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadState

internal object SelectLoadDelegateImplShowProgressClosure :
    (SelectPaginatedViewModel.ViewState) -> SelectPaginatedViewModel.ViewState {

    override fun invoke(viewState: SelectPaginatedViewModel.ViewState) =
        viewState.copy(loadState = SelectLoadState.Loading, isNothingFoundVisible = false)

}

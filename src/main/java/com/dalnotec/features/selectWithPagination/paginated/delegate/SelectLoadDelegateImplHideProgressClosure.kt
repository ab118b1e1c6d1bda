/*
 * State reducer that marks loading finished by setting loadState to SelectLoadState.Done on a copy
 * of the view state; every other field carries over unchanged.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadState

internal object SelectLoadDelegateImplHideProgressClosure :
    (SelectPaginatedViewModel.ViewState) -> SelectPaginatedViewModel.ViewState {

    override fun invoke(viewState: SelectPaginatedViewModel.ViewState) =
        viewState.copy(loadState = SelectLoadState.Done)

}

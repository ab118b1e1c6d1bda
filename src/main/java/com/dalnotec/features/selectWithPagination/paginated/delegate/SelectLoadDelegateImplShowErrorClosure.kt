/*
 * State reducer that switches loadState to an Error carrying the given label and clears
 * isNothingFoundVisible in the same copy, so an error never shows with that flag set.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadState

internal class SelectLoadDelegateImplShowErrorClosure(private val errorLabel: String) :
    (SelectPaginatedViewModel.ViewState) -> SelectPaginatedViewModel.ViewState {

    override fun invoke(viewState: SelectPaginatedViewModel.ViewState) =
        viewState.copy(loadState = SelectLoadState.Error(errorLabel = errorLabel), isNothingFoundVisible = false)

}

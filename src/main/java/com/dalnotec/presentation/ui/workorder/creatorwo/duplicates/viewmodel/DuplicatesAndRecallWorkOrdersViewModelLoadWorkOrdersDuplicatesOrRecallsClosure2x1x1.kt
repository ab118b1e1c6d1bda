/*
 * Marks the start of a page load by setting the paging state to loading and recording the page
 * number about to be requested.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState
import com.dalnotec.uikit.adapters.onPagingLoading

internal class DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsClosure2x1x1(
    private val nextPageNumber: Int
) : (ViewState) -> ViewState {


    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(
            pagingStates = onPagingLoading(),
            nextPageNumber = nextPageNumber,
        )
    }
}

/*
 * Applies a loaded page to the view state. It stores the list to display and the page number, and
 * decides from the page's own size whether more pages remain.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicateAndRecallWorkOrderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState

internal class DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsClosure2x1x2(
    private val fetchedWorkOrders: List<DuplicateAndRecallWorkOrderUi>,
    private val workOrders: List<DuplicateAndRecallWorkOrderUi>,
    private val nextPageNumber: Int
) : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        // For example, a 50-item page leaves isLastPage false whatever fetchedWorkOrders holds,
        // while a 49-item page sets it true.
        return viewState.copy(
            workOrders = fetchedWorkOrders,
            // a page shorter than 50 items is the last one
            isLastPage = workOrders.size < 50,
            loadedPageNumber = nextPageNumber,
        )
    }
}

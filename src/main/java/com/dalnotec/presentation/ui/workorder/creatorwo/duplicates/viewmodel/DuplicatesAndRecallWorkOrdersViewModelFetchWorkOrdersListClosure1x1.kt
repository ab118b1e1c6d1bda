/*
 * Maps a fetched list of domain work orders to UI models and stores them in the view state, hiding
 * the progress indicator in the same copy.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState
import com.dalnotec.scsdk.domain.models.WorkOrder

internal class DuplicatesAndRecallWorkOrdersViewModelFetchWorkOrdersListClosure1x1(
    private val workOrders: List<WorkOrder>,
    private val viewModel: DuplicatesAndRecallWorkOrdersViewModel
) : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        // Mapping keeps the input order and size, so an empty input stores an empty list.
        val workOrdersUi = workOrders.map {
            viewModel.duplicateAndRecallWorkOrderUiMapper.map(it)
        }
        return viewState.copy(
            isProgressVisible = false,
            workOrders = workOrdersUi,
        )
    }
}

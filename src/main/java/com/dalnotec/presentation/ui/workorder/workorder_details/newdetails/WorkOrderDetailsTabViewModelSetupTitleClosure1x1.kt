/*
 * Reducer that returns a copy of the given ViewState with its title replaced by the captured
 * string and the other fields unchanged.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

internal class WorkOrderDetailsTabViewModelSetupTitleClosure1x1(
    private val title: String
) : (WorkOrderDetailsTabViewModel.ViewState) -> WorkOrderDetailsTabViewModel.ViewState {

    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState): WorkOrderDetailsTabViewModel.ViewState =
        viewState.copy(title = title)
}

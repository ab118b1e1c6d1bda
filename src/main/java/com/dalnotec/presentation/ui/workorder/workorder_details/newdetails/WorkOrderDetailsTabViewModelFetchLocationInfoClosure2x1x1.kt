/*
 * Acts as a state reducer that returns a copy of the given ViewState with locationInfo replaced by
 * the captured value.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.LocationInfoUi

internal class WorkOrderDetailsTabViewModelFetchLocationInfoClosure2x1x1(
    private val locationInfo: LocationInfoUi?
) : (WorkOrderDetailsTabViewModel.ViewState) -> WorkOrderDetailsTabViewModel.ViewState {

    /**
     * A null locationInfo is copied in as null, which clears any earlier value.
     */
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState): WorkOrderDetailsTabViewModel.ViewState =
        viewState.copy(locationInfo = locationInfo)
}

/*
 * Selects the nullable locationInfo from a ViewState; null passes through unchanged when the state
 * has no location.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.LocationInfoUi

internal object WorkOrderDetailsTabFragmentWatcherClosure1x7 : (WorkOrderDetailsTabViewModel.ViewState) -> LocationInfoUi? {
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState) = viewState.locationInfo
}

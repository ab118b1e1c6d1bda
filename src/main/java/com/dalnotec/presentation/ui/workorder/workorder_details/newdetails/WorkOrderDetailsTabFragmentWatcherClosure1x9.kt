/*
 * Selects the nullable feedbackFeatures pair of Boolean flags from a ViewState, passing null
 * through.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

internal object WorkOrderDetailsTabFragmentWatcherClosure1x9 : (WorkOrderDetailsTabViewModel.ViewState) -> Pair<Boolean, Boolean>? {
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState) = viewState.feedbackFeatures
}

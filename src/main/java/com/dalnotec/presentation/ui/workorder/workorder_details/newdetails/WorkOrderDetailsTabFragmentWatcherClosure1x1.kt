/*
 * Selects only the isModal flag from a ViewState, acting as a single-field selector.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

internal object WorkOrderDetailsTabFragmentWatcherClosure1x1 : (WorkOrderDetailsTabViewModel.ViewState) -> Boolean {
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState) = viewState.isModal
}

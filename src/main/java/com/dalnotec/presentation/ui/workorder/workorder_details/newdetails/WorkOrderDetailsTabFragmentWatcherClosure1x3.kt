/*
 * Maps a ViewState to its isProgressVisible flag, a one-field selector over the state.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

internal object WorkOrderDetailsTabFragmentWatcherClosure1x3 : (WorkOrderDetailsTabViewModel.ViewState) -> Boolean {
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState) = viewState.isProgressVisible
}

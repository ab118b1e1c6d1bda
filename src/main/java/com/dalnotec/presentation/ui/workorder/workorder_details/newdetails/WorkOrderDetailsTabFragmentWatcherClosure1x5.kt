/*
 * Maps a ViewState to its title string, selecting just that field.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

internal object WorkOrderDetailsTabFragmentWatcherClosure1x5 : (WorkOrderDetailsTabViewModel.ViewState) -> String {
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState) = viewState.title
}

package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

/**
 * Selects the updated work order pair; null means no update to apply.
 */
internal object WorkOrderDetailsTabFragmentWatcherClosure1x11 : (WorkOrderDetailsTabViewModel.ViewState) -> Pair<*, *>? {
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState) = viewState.updatedWorkOrder
}

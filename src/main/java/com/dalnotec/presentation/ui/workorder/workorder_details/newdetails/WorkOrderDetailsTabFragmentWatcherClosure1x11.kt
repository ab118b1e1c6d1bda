/*
 * Extracts workOrderWithFeedback from a ViewState, which is a WorkOrder paired with two Boolean
 * flags, or null when the state holds none.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.scsdk.domain.models.WorkOrder

internal object WorkOrderDetailsTabFragmentWatcherClosure1x11 : (WorkOrderDetailsTabViewModel.ViewState) -> Pair<WorkOrder, Pair<Boolean, Boolean>>? {
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState) = viewState.workOrderWithFeedback
}

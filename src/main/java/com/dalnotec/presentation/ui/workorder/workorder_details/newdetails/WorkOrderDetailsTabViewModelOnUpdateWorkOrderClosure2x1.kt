/*
 * Reducer that sets workOrderWithFeedback to the captured work order, paired with a pair made of
 * the captured allow flag and the filters flag.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.toolskit.extensions.orFalse

internal class WorkOrderDetailsTabViewModelOnUpdateWorkOrderClosure2x1(
    private val workOrder: WorkOrder,
    private val isFeedbackAllow: Boolean,
    private val model: WorkOrderDetailsTabViewModel
) : (WorkOrderDetailsTabViewModel.ViewState) -> WorkOrderDetailsTabViewModel.ViewState {

    /**
     * The filters flag comes from model.stateValue rather than the viewState argument, and since
     * feedbackFeatures may be null it goes through orFalse. An example result is (workOrder,
     * (true, false)).
     */
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState): WorkOrderDetailsTabViewModel.ViewState =
        viewState.copy(workOrderWithFeedback = Pair(
            workOrder, Pair(isFeedbackAllow, (model.stateValue.feedbackFeatures?.second).orFalse())
        ))
}

/*
 * Suspend block that asks the view model's isFeedBackAllowUseCase whether feedback is allowed for
 * the captured work order, and passes true as the second FeedbackParams argument.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderDetailsTabViewModelOnUpdateWorkOrderIsFeedbackAllowClosure2x1(
    private val model: WorkOrderDetailsTabViewModel,
    private val workOrder: WorkOrder
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The check uses the work order given to this block, not model.params.workOrder, and the scope
     * argument goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.isFeedBackAllowUseCase.execute(
            IsFeedBackAllowUseCase.FeedbackParams(
                workOrder,
                true
            )
        )
    }
}

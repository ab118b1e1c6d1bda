/*
 * Suspending callback that passes each WorkOrder it receives to the view model's
 * onCreatedWorkOrder.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import com.dalnotec.scsdk.domain.models.WorkOrder

internal class WorkOrderListViewModelInitLoadDataClosure1x4(
    private val viewModel: WorkOrderListViewModel
) : suspend (WorkOrder) -> Unit {

    override suspend fun invoke(order: WorkOrder) {
        viewModel.onCreatedWorkOrder(order)
    }
}

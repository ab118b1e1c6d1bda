/*
 * Applies a chosen recall work order to the screen. It updates the service request info through
 * the view model, then remaps every listed work order so only the one whose id matches the recall
 * gets it. Last, it reduces the view state with the new list, info and recall in a single step.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

import kotlinx.coroutines.CoroutineScope

internal class DuplicatesAndRecallWorkOrdersViewModelOnSetRecallWorkOrderClosure(
    private val serviceRequestInfo: ServiceRequestInfo?,
    private val viewModel: DuplicatesAndRecallWorkOrdersViewModel,
    private val recallWorkOrder: WorkOrder?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without service request info nothing changes, not even the list or the recall.
        if (serviceRequestInfo == null) return

        val info = viewModel.changeServiceRequestInfo(serviceRequestInfo, recallWorkOrder)

        // Only the selected recall work order is mapped with the recall mark
        val newWorkOrders = viewModel.stateValue.workOrders.map { workOrderUi ->
            if (recallWorkOrder?.id == workOrderUi.workOrder.id) {
                viewModel.duplicateAndRecallWorkOrderUiMapper.map(workOrderUi.workOrder, recallWorkOrder)
            } else {
                viewModel.duplicateAndRecallWorkOrderUiMapper.map(workOrderUi.workOrder, null)
            }
        }

        // One reduce call means the list, info and recall always change together.
        viewModel.reduce(scope) {
            it.copy(
                workOrders = newWorkOrders,
                serviceRequestInfo = info,
                recallWorkOrder = recallWorkOrder
            )
        }
    }
}

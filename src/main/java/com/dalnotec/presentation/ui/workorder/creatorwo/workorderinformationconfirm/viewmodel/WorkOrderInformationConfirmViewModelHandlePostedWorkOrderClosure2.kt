/*
 * Suspending callback that waits a fixed delay, then loads the creator's setup id and the work
 * order by id on the background dispatcher, and sends ToConfirmWorkOrder carrying both.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val workOrderCreator: WorkOrderCreator,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both repository reads start only after DB_CACHE_DELAY; if the scope is cancelled during
        // this wait, neither read runs.
        delay(WorkOrderInformationConfirmViewModel.DB_CACHE_DELAY)
        val setupId = withContext(viewModel.dispatcherProvider.background()) {
            viewModel.workOrderRepository.getWorkOrderSetUpId(workOrderCreator)
        }

        val workOrder = withContext(viewModel.dispatcherProvider.background()) {
            viewModel.workOrderRepository.getWorkOrderById(workOrderId)
        }

        // Runs back on the caller's context after both withContext blocks return, so the event
        // always carries both loaded values.
        viewModel.sendEvent(
            scope,
            WorkOrderInformationConfirmViewModel.Event.ToConfirmWorkOrder(ConfirmWorkOrderParams(workOrder, setupId))
        )
    }

}

/*
 * Suspend error handler bound to one posted work order's id. It logs the throwable to analytics,
 * then passes that id to `handleErrorPostedWorkOrder`.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val workOrderId: Int
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.logAnalyticsException(e)
        // Only `workOrderId` reaches this call; the throwable itself is not passed on.
        viewModel.handleErrorPostedWorkOrder(workOrderId)
    }
}

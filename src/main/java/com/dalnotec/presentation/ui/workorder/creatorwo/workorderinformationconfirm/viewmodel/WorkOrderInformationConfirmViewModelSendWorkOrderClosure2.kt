/*
 * Suspending block that maps a CreateWoRequest into a work order creator, posts it through the
 * repository, then logs the creation and hands both creator and new id to the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class WorkOrderInformationConfirmViewModelSendWorkOrderClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val woRequest: CreateWoRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mapping runs on the caller's context, before the switch to the background dispatcher.
        val workOrderCreator = viewModel.createWoRequestMapper.map(woRequest)
        // Posting runs on the background dispatcher and yields the new work order id
        val workOrderId = withContext(viewModel.dispatcherProvider.background()) {
            viewModel.workOrderRepository.postWorkOrder(workOrderCreator)
        }
        // If postWorkOrder throws, the exception leaves this block, so neither logging nor
        // handling runs.
        viewModel.logCreateWorkOrderEvent(workOrderId)
        viewModel.handlePostedWorkOrder(workOrderCreator, workOrderId)
    }
}

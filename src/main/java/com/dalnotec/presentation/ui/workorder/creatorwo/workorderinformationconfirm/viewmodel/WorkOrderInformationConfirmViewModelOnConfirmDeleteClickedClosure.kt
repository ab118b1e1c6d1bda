/*
 * Handles a confirmed delete. It emits a DeleteWorkOrder action that carries the given creator and
 * then sends FinishFlow through the scope.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnConfirmDeleteClickedClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val workOrderCreator: WorkOrderCreator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The emit is awaited before FinishFlow is sent, so the delete action goes out before the
        // flow finishes.
        viewModel.createWorkOrderEmitter.emit(WorkOrderAction.DeleteWorkOrder(workOrderCreator))
        viewModel.sendEvent(scope, WorkOrderInformationConfirmViewModel.Event.FinishFlow)
    }
}

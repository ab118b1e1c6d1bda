/*
 * Suspending block that adds approval codes to a work order creator and emits the result on the
 * view model's emitter, as an update or a create action depending on the params flag.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelSendWorkOrderCreatorClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val workOrderCreator: WorkOrderCreator,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isUpdateWorkOrder = viewModel.params.isUpdateWorkOrder
        // The update flag, together with the dashboards and additional-codes flags read from the
        // current state, decides how approval codes are applied to the creator.
        val newWorkOrderCreator = viewModel.getWorkOrderCreatorWithApprovalCodes(
            isUpdateWorkOrder,
            viewModel.stateValue.isDashboardsFeature,
            viewModel.stateValue.enableAdditionalCodes,
            workOrderCreator,
        )
        // Only the action type differs here, and both branches carry the same new creator.
        if (isUpdateWorkOrder) {
            viewModel.createWorkOrderEmitter.emit(WorkOrderAction.UpdateWorkOrder(newWorkOrderCreator))
        } else {
            viewModel.createWorkOrderEmitter.emit(WorkOrderAction.CreateWorkOrder(newWorkOrderCreator))
        }
    }
}

/*
 * Handles the delete click. When params allow deletion, it asks the user to confirm by sending the
 * mapped request with the dialog event; otherwise it just finishes the flow.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnDeleteWorkOrderClickedClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.params.canDelete) {
            // This event goes through viewModelScope instead of the passed scope. requireNotNull
            // throws if no request is in state.
            viewModel.sendEvent(
                viewModel.viewModelScope,
                WorkOrderInformationConfirmViewModel.Event.ShowConfirmationDeleteWorkOrderDialog(
                    viewModel.createWoRequestMapper.map(
                        requireNotNull(viewModel.stateValue.woRequest)
                    )
                )
            )
        } else {
            viewModel.sendEvent(scope, WorkOrderInformationConfirmViewModel.Event.FinishFlow)
        }
    }
}

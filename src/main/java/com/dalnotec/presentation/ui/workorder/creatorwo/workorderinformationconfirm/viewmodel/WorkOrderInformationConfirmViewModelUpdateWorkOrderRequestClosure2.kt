/*
 * Reducer that returns a copy of the view state with its request replaced by the captured one; a
 * null capture sets the request to null.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest

internal class WorkOrderInformationConfirmViewModelUpdateWorkOrderRequestClosure2(
    val woRequest: CreateWoRequest?
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {

    override fun invoke(state: WorkOrderInformationConfirmViewModel.ViewState): WorkOrderInformationConfirmViewModel.ViewState {
        // Fields other than the request come from the passed-in state.
        return state.copy(woRequest = woRequest)
    }
}

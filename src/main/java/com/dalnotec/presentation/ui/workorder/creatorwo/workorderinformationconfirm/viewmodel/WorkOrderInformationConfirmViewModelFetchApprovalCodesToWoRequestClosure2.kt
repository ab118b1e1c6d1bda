/*
 * State reducer that returns a copy of the view state with woRequest set to the captured request;
 * a null request clears the stored one.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest

internal class WorkOrderInformationConfirmViewModelFetchApprovalCodesToWoRequestClosure2(
    private val woRequest: CreateWoRequest?
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {
    override fun invoke(it: WorkOrderInformationConfirmViewModel.ViewState) =
        it.copy(woRequest = woRequest)
}

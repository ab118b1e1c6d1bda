/*
 * State reducer that returns a copy of the view state with serviceRequestInfo replaced by the
 * value given at construction, leaving every other field unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class WorkOrderInformationConfirmViewModelUpdateServiceRequestInfoClosure2(
    private val serviceRequestInfo: ServiceRequestInfo,
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {

    override fun invoke(state: WorkOrderInformationConfirmViewModel.ViewState): WorkOrderInformationConfirmViewModel.ViewState {
        return state.copy(serviceRequestInfo = serviceRequestInfo)
    }
}

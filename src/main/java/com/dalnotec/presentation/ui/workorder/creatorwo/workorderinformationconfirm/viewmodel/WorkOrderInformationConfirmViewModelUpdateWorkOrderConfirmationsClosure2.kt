/*
 * Reducer that takes a view state and returns a copy with its confirmation list replaced by the
 * list captured at construction, leaving other fields as the copy gives them.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi

internal class WorkOrderInformationConfirmViewModelUpdateWorkOrderConfirmationsClosure2(
    val workOrderConfirmations: List<WorkOrderItemTypeUi>
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {

    override fun invoke(state: WorkOrderInformationConfirmViewModel.ViewState): WorkOrderInformationConfirmViewModel.ViewState {
        // The result does not depend on the incoming list, so applying the reducer twice gives the
        // same list.
        return state.copy(workOrderConfirmations = workOrderConfirmations)
    }
}

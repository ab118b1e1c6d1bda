/*
 * A state reducer that returns a copy of the view state with only currentNteValue replaced by the
 * captured value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelProceedEditableItemClosure4(
    private val currentNteValue: Float
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {

    override fun invoke(it: WorkOrderInformationConfirmViewModel.ViewState): WorkOrderInformationConfirmViewModel.ViewState =
        it.copy(currentNteValue = currentNteValue)
}

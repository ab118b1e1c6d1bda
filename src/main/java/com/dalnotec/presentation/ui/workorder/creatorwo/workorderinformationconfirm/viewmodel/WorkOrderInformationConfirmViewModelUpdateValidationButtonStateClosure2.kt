/*
 * State reducer that returns a copy of the view state with isValidationButtonDoneEnabled set to
 * the flag given at construction, leaving every other field unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelUpdateValidationButtonStateClosure2(
    private val isValidationButtonDoneEnabled: Boolean,
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {

    override fun invoke(state: WorkOrderInformationConfirmViewModel.ViewState): WorkOrderInformationConfirmViewModel.ViewState {
        return state.copy(isValidationButtonDoneEnabled = isValidationButtonDoneEnabled)
    }
}

/*
 * Builds a state reducer for a new request. It takes the attachments from the view model's
 * `params`, sets the given done title and hides the cancel button.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelGenerateNewWorkOrderRequestClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val buttonDoneTitle: String
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {

    /**
     * Unlike the full-request reducer, this one leaves `buttonCancelTitle` as it was and only
     * hides the cancel button.
     */
    override fun invoke(it: WorkOrderInformationConfirmViewModel.ViewState): WorkOrderInformationConfirmViewModel.ViewState =
        it.copy(
            attachments = viewModel.params.attachments,
            buttonDoneTitle = buttonDoneTitle,
            isButtonCancelVisible = false
        )
}

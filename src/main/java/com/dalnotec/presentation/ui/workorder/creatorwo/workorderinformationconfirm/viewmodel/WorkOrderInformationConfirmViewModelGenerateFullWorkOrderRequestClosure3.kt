/*
 * Builds a state reducer for an already generated request. It takes the attachments from that
 * request, uses the localized SAVE string as the done title, sets the given cancel title and shows
 * the cancel button.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest

internal class WorkOrderInformationConfirmViewModelGenerateFullWorkOrderRequestClosure3(
    private val generatedRequest: CreateWoRequest,
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val buttonCancelTitle: String
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {

    /**
     * Only these four fields change; `copy` carries every other `ViewState` field over and leaves
     * the incoming state untouched.
     */
    override fun invoke(it: WorkOrderInformationConfirmViewModel.ViewState): WorkOrderInformationConfirmViewModel.ViewState =
        it.copy(
            attachments = generatedRequest.attachments,
            buttonDoneTitle = viewModel.resourceProvider.getString(R.string.SAVE),
            buttonCancelTitle = buttonCancelTitle,
            isButtonCancelVisible = true
        )
}

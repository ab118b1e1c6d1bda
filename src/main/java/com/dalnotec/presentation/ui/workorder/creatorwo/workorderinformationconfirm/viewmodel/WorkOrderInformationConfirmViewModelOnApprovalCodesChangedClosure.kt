/*
 * Saves a text value entered for the approval code picked earlier. It folds the value into the
 * work order confirmations, updates the approval code list and stores the confirmations. Finally
 * it refreshes the request data.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnApprovalCodesChangedClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The mapper receives the pair of selected title and value.
        val approvalCodes = viewModel.editableCreateWorkOrderMapper.updateUiApprovalCodes(
            workOrderItemTypes = viewModel.stateValue.workOrderConfirmations,
            approvalCode = viewModel.stateValue.selectedApprovalCodeTitle to value
        )
        // This reads the same selected title.
        viewModel.onApprovalCodeTextOptionChange(viewModel.stateValue.selectedApprovalCodeTitle, value)

        viewModel.updateWorkOrderConfirmations(approvalCodes)

        viewModel.fetchApprovalCodesToWoRequest()
    }
}

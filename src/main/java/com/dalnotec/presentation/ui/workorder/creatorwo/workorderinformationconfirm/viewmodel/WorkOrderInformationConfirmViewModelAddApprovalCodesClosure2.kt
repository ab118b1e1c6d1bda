/*
 * Suspend block, run with a CoroutineScope, that finishes a work-order create request and submits
 * it: it may attach approval codes, then disables the validation button, stores the request in the
 * view model and sends it, in that order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model.ApprovalCodeUi
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelAddApprovalCodesClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val createWoRequest: CreateWoRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val request = createWoRequest
            if (stateValue.isDashboardsFeature && stateValue.isAdditionalCodesSettings)
                // request is the same object as createWoRequest, so the captured request is
                // changed in place; associateBy keeps the last value for a repeated title, e.g.
                // titles PO=1 and PO=2 give {PO=2}.
                request.additionalApprovalCodes = stateValue.approvalCodes.associateBy(
                    keySelector = ApprovalCodeUi::title,
                    valueTransform = ApprovalCodeUi::value
                )
            updateValidationButtonState(false)
            updateWorkOrderRequest(request)
            sendWorkOrder(request)
        }
    }
}

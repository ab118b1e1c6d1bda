/*
 * Suspend start-up block for the confirm screen: it shows a progress dialog and loads features,
 * then builds or completes the work-order request before the later steps read that request back
 * from state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelClosure3(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            showProgressDialog()
            loadFeatures()
            // Complete the request passed in, or build a new one when none was given
            params.woRequest?.let { woRequest ->
                generateFullWorkOrderRequest(woRequest = woRequest)
            } ?: generateNewWorkOrderRequest()
            // Reads stateValue.woRequest after the generate step; if state holds no request,
            // dashboard settings are not loaded.
            stateValue.woRequest?.let { woRequest ->
                loadDashboardSettings(
                    woRequest = woRequest,
                    canDelete = params.canDelete,
                    issueList = params.issueList
                )
            }
            if (stateValue.isTechnicianAssignedFeature) {
                getTechniciansAssignedToWorkOrder()
            }
            setAttachmentContentTitle()
            // The validation button is enabled first, then validateDoneButton runs only when state
            // holds a request.
            updateValidationButtonState(true)
            stateValue.woRequest?.let { validateDoneButton(it) }
        }
    }
}

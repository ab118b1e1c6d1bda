/*
 * Suspend closure that writes the edited global-fields string into the current work order request
 * and passes that request back to the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnGlobalCodesChangedClosure(
    private val model: WorkOrderInformationConfirmViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If woRequest is null, the assignment is skipped and null is passed to
        // updateWorkOrderRequest.
        model.updateWorkOrderRequest(model.stateValue.woRequest?.also { it.globalFields = value })
    }
}

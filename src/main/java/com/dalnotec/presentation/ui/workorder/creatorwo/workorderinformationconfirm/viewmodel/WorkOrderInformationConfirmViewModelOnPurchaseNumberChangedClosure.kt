/*
 * Suspend closure that applies an edited purchase number to the UI confirmation list and then to
 * the work order request.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnPurchaseNumberChangedClosure(
    private val model: WorkOrderInformationConfirmViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.editableCreateWorkOrderMapper.updatePurchaseNumber(model.stateValue.workOrderConfirmations, value)
        // If woRequest is null, only the confirmation list gets the new value and null is passed
        // on.
        model.updateWorkOrderRequest(model.stateValue.woRequest?.also { it.purchaseNumber = value })
    }
}

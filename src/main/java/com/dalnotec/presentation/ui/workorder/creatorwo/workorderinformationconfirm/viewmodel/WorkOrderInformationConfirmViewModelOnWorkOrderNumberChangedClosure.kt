/*
 * Stores a typed work-order number on the current request and pushes the request back through
 * updateWorkOrderRequest.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnWorkOrderNumberChangedClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // With no request present, null is passed and the number is dropped.
            updateWorkOrderRequest(stateValue.woRequest?.apply { workOrderNumber = value })
        }
    }
}

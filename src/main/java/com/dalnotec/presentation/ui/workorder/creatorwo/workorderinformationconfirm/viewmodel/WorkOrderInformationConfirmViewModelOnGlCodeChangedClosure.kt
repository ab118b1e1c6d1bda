/*
 * Writes the entered GL code, which may be null, onto the request in state and hands the request
 * on. A missing request is passed on as null.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnGlCodeChangedClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val value: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = viewModel.stateValue.woRequest?.apply {
            glCode = value
        }
        viewModel.updateWorkOrderRequest(request)
    }
}

/*
 * Applies a date picked by the user, which may be null, to the request in state. It then marks the
 * scheduled date as changed and passes the updated request on.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import java.util.Date

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnDateChangeClickedClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val date: Date?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = viewModel.stateValue.woRequest?.apply { scheduledDate = date }
        viewModel.reduce(scope) { it.copy(scheduledDateWasChanged = true) }
        viewModel.updateWorkOrderRequest(request)
    }
}

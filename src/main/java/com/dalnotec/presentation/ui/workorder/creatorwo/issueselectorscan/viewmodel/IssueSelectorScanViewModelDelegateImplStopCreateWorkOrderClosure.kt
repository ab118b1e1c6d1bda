/*
 * Wraps the stop step of work-order creation as a suspending function object over a
 * CoroutineScope, so it can be passed wherever a suspend (CoroutineScope) -> Unit is taken; each
 * run builds stop params from the comment and the view model's current issue list.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the "stop create work order" event with the not-created message and re-enables user interaction.
 */
internal class IssueSelectorScanViewModelDelegateImplStopCreateWorkOrderClosure(
    private val viewModel: IssueSelectorScanViewModel,
    private val comment: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val errorMessage = getWorkOrderNotCreatedMessage(comment)
            val stopWorkOrderParams =
                CreateWorkOrderParamsProvider.getStopWorkOrderParams(errorMessage, currentIssueList)
            scope.sendEvent(IssueSelectorScanViewModel.Event.ToStopCreateWorkOrder(stopWorkOrderParams))
            // Runs only after sendEvent returns, so interaction is turned back on once the stop
            // event has been handed off.
            changeUserInteractionState(true)
        }
    }
}

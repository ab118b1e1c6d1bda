/*
 * A suspending error callback that passes each Throwable it receives to one FlowObserverEmitter.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class TroubleshootingTreeDecisionViewModelUpdateIssueFieldValueClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        // The error is passed on, not rethrown.
        receiver.emit(e)
    }
}

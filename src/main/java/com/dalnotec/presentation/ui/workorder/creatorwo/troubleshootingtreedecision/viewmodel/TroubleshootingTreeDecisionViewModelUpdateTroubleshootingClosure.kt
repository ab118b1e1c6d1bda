/*
 * A suspending error callback that forwards each Throwable it receives to the captured
 * FlowObserverEmitter.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class TroubleshootingTreeDecisionViewModelUpdateTroubleshootingClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        // Errors are handed on, not rethrown.
        receiver.emit(e)
    }
}

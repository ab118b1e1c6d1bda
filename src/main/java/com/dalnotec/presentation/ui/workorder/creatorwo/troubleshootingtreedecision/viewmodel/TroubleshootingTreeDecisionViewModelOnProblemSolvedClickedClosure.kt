/*
 * Error callback that emits the Throwable it receives through the captured FlowObserverEmitter.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class TroubleshootingTreeDecisionViewModelOnProblemSolvedClickedClosure(private val receiver: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        receiver.emit(error)
    }
}

/*
 * Forwards any Throwable it is invoked with to the captured emitter, which turns the error into an
 * item on that observer stream.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class TroubleshootingTreeDecisionViewModelClosure(private val receiver: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        receiver.emit(error)
    }
}

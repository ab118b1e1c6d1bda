/*
 * Sends each Throwable it receives to the captured FlowObserverEmitter, so that a failure becomes
 * an emission on that error stream.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class TroubleshootingTreeDecisionViewModelCheckDoneSolvedEnabledClosure(private val receiver: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        receiver.emit(error)
    }
}

/*
 * Error handler that passes each Throwable straight to the captured FlowObserverEmitter and does
 * nothing else.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class TroubleshootingTreeDecisionViewModelHandleDownloadResultClosure(private val receiver: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        receiver.emit(error)
    }
}

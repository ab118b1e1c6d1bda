/*
 * Forwards each Throwable it receives to the emitter given at construction, so errors reach that
 * emitter's observers.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class TroubleshootingTreeDecisionViewModelOpenFileChooserClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}

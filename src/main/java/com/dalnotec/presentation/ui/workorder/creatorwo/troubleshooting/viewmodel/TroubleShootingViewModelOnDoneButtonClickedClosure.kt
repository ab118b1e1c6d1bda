/*
 * Forwards each Throwable it receives, unchanged, to the emitter it was built with, suspending
 * until that emit returns.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class TroubleShootingViewModelOnDoneButtonClickedClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(p1: Throwable) {
        emitter.emit(p1)
    }
}

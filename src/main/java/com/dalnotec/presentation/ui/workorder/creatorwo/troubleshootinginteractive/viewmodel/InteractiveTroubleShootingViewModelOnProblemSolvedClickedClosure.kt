/*
 * Passes any throwable it is given straight to the captured error emitter, suspending until the
 * emit completes.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InteractiveTroubleShootingViewModelOnProblemSolvedClickedClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(
        errorParam: Throwable
    ) = emitter.emit(errorParam)
}

/*
 * Forwards each throwable it receives to the given error emitter and suspends until that emit call
 * returns.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InteractiveTroubleShootingViewModelLoadUserFeaturesClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(
        errorParam: Throwable
    ) = emitter.emit(errorParam)
}

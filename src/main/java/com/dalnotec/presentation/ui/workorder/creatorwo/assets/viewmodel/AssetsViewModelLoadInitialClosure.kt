/*
 * Forwards each received Throwable unchanged to the injected emitter, letting its observers react
 * to the failure.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetsViewModelLoadInitialClosure(
    private val receiver: FlowObserverEmitter<Throwable>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) = receiver.emit(e)
}

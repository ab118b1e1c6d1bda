/*
 * Passes each incoming throwable on to the wrapped emitter and suspends until emitting finishes.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderAssetViewModelOnCompletionClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}

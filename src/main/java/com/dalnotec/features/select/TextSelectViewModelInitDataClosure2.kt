/*
 * Passes each throwable it is invoked with straight to the injected emitter, unchanged and
 * uncaught.
 */
package com.dalnotec.features.select

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class TextSelectViewModelInitDataClosure2(
    private val emitter: FlowObserverEmitter<Throwable>
): suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}

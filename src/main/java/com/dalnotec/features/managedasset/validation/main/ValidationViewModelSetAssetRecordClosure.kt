/*
 * Passes each throwable straight to the captured emitter; invoking it suspends until the emitter's
 * emit call returns.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.archkit.observers.FlowObserverEmitter

/** Bound reference to the emitter's emit function. */
internal class ValidationViewModelSetAssetRecordClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}

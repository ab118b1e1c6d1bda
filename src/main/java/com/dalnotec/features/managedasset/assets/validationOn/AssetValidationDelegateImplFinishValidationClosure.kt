/*
 * Suspend function object that passes each received Throwable to the wrapped emitter, so it fits
 * where a suspend callback is expected.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Bound reference to FlowObserverEmitter::emit
internal class AssetValidationDelegateImplFinishValidationClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        receiver.emit(error)
    }
}

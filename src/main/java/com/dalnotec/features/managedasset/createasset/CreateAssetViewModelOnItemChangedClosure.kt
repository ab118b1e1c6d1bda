/*
 * Suspend callback that passes each received throwable, unchanged, to the wrapped
 * FlowObserverEmitter.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class CreateAssetViewModelOnItemChangedClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}

package com.dalnotec.features.managedasset.createasset

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Reference to the emitter's emit function, used as an error handler
internal class CreateAssetViewModelOnDataChangedClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    /**
     * Forwards the error unchanged to the shared error emitter.
     */
    override suspend operator fun invoke(e: Throwable) =
        receiver.emit(e)
}

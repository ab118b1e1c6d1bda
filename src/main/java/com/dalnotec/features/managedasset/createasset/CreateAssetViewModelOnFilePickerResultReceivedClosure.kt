package com.dalnotec.features.managedasset.createasset

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Reference to the emitter's emit function, used as an error handler
internal class CreateAssetViewModelOnFilePickerResultReceivedClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    /**
     * Forwards file picker errors unchanged to the shared error emitter.
     */
    override suspend operator fun invoke(e: Throwable) =
        receiver.emit(e)
}

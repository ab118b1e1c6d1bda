package com.dalnotec.features.addcomment

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Reference to the emitter's emit, used to forward errors.
internal class AddCommentViewModelOnHandleVideoResultClosure(private val receiver: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {

    /**
     * Forwards the error unchanged to the emitter's emit.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }

}

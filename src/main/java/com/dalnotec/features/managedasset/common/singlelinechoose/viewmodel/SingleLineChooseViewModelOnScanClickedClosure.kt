/*
 * Hands errors from the scan action to the shared exception emitter, in the same way as the
 * general error forwarder.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Forwards an exception raised while scanning to [FlowObserverEmitter.emit].
 */
internal class SingleLineChooseViewModelOnScanClickedClosure(private val receiver: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {
    /**
     * Emits the throwable as is, suspending until the emitter accepts it.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}

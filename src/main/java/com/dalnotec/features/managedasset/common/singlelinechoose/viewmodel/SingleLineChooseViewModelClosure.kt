/*
 * Turns an exception emitter into a suspending (Throwable) -> Unit, so failures reach the shared
 * exceptions observer.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Forwards an exception to [FlowObserverEmitter.emit].
 */
internal class SingleLineChooseViewModelClosure(private val receiver: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {
    /**
     * Suspends until emit returns and passes the throwable through unwrapped.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}

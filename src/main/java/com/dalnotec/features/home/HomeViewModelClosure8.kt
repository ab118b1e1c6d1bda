/*
 * A suspend function value that forwards each Throwable it receives to the given error emitter.
 */
package com.dalnotec.features.home

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class HomeViewModelClosure8(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}

/*
 * Suspending callback that forwards each Throwable it receives to the shared exception emitter.
 */
package com.dalnotec.commonfeatures.textselect

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class TextSelectViewModelInitDataClosure2(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}

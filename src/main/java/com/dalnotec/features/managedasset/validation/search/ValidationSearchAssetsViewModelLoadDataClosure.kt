/*
 * Forwards each Throwable it receives to the captured emitter and suspends until emit returns,
 * without wrapping or filtering it.
 */
package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class ValidationSearchAssetsViewModelLoadDataClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(actual: Throwable) {
        emitter.emit(actual)
    }
}

/*
 * Suspend error handler that emits each Throwable it receives through the held emitter to that
 * flow's observers.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AddAssetSearchViewModelOnCompletionClosure(private val emitter: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        emitter.emit(error)
    }
}

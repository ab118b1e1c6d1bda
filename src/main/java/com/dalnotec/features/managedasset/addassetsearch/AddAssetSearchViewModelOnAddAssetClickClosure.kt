/*
 * Suspend error handler that emits each Throwable it gets through the held emitter, so that flow's
 * observers receive it.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AddAssetSearchViewModelOnAddAssetClickClosure(private val emitter: FlowObserverEmitter<Throwable>):
    suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        emitter.emit(error)
    }
}

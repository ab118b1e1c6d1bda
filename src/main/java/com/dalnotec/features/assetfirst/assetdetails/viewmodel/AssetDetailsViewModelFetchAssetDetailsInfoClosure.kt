/*
 * Adapts the exception emitter into a suspending handler: each throwable it receives is passed to
 * emit.
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetDetailsViewModelFetchAssetDetailsInfoClosure(
    private val emitter: FlowObserverEmitter<Throwable>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }

}

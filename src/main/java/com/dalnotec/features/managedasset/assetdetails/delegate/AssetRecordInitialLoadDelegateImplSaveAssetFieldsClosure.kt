/*
 * Passes each Throwable it is invoked with on to the wrapped FlowObserverEmitter, unchanged.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure(
        private val emitter: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }

}

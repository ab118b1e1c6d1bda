/*
 * Passes each Throwable it is invoked with straight to the FlowObserverEmitter supplied at
 * construction, unchanged and unfiltered.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class AssetRecordDetailsViewModelOnUpdateAssetLocationClickClosure(
    private val observer: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        observer.emit(e)
    }
}

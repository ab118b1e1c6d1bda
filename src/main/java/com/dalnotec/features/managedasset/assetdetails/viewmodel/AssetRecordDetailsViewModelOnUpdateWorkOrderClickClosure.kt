/*
 * Forwards every Throwable it is invoked with directly to the FlowObserverEmitter given to its
 * constructor.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class AssetRecordDetailsViewModelOnUpdateWorkOrderClickClosure(
    private val observer: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        observer.emit(e)
    }
}

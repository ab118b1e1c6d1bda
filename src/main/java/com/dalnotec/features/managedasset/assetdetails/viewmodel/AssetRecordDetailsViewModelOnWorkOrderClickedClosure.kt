/*
 * Emits each Throwable it is invoked with, unmodified, through the FlowObserverEmitter passed to
 * its constructor.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class AssetRecordDetailsViewModelOnWorkOrderClickedClosure(
    private val observer: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        observer.emit(e)
    }
}

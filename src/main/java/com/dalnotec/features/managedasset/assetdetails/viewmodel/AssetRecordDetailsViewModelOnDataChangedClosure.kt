/*
 * Error handler that hands each throwable to the emitter passed in, suspending until that emit
 * call returns.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetRecordDetailsViewModelOnDataChangedClosure(private val emitter: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) = emitter.emit(throwable)
}

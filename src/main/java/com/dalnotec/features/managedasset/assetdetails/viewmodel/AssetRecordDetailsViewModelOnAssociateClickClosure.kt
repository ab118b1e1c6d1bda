/*
 * Suspending error handler that passes each throwable it receives straight to the emitter given at
 * construction.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetRecordDetailsViewModelOnAssociateClickClosure(private val emitter: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) = emitter.emit(throwable)
}

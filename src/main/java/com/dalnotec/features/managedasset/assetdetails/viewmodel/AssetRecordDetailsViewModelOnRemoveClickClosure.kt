/*
 * Passes each Throwable it receives to the held FlowObserverEmitter through the suspending emit,
 * so a failure becomes an emission its observers see.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetRecordDetailsViewModelOnRemoveClickClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) = receiver.emit(error)
}

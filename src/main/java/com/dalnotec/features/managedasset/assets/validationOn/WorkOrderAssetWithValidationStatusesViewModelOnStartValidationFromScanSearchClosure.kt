/*
 * Passes every error it receives to the given emitter unchanged, within the caller's coroutine.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderAssetWithValidationStatusesViewModelOnStartValidationFromScanSearchClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}

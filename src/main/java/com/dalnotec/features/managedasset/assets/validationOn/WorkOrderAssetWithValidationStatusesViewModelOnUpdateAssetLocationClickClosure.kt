/*
 * Suspend callback that forwards each Throwable it receives unchanged to the captured
 * FlowObserverEmitter, so errors surface through that emitter.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderAssetWithValidationStatusesViewModelOnUpdateAssetLocationClickClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}

/*
 * Forwards each throwable it receives to the given flow emitter, suspending until that emit call
 * returns.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderAssetWithValidationStatusesViewModelClosure2(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(p1: Throwable) = receiver.emit(p1)
}

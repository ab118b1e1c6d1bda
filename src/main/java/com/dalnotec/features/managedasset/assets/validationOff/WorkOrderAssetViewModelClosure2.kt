/*
 * Forwards each received throwable to the wrapped emitter, suspending until the emit call returns.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderAssetViewModelClosure2(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}

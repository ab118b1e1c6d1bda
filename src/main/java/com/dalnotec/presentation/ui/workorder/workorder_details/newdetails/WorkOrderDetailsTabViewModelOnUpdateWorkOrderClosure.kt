/*
 * Acts as a suspend error handler: each Throwable it gets is emitted unchanged through the held
 * emitter.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderDetailsTabViewModelOnUpdateWorkOrderClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        emitter.emit(error)
    }
}

/*
 * Serves as a suspend error handler: each Throwable it receives is emitted unchanged through the
 * held Throwable emitter.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderDetailsTabViewModelFetchLocationInfoClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        emitter.emit(error)
    }
}

/*
 * Turns an untyped receiver into a suspending error handler that forwards each Throwable it gets
 * to that receiver.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/** Bound reference to [FlowObserverEmitter.emit] on the given receiver. */
internal class WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure(
    private val receiver: Any?
) : suspend (Throwable) -> Unit {
    /**
     * The cast is unchecked and runs on every call, so a receiver of the wrong type or null fails
     * only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(error: Throwable): Unit =
        (this.receiver as FlowObserverEmitter<Throwable>).emit(error)
}

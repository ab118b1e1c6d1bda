/*
 * A suspending error handler that forwards every Throwable it is invoked with to the captured
 * FlowObserverEmitter.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InvoiceUpdateViewModelUpdateEmailsClosure(private val receiver: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}

/*
 * A suspending error handler that passes each Throwable it receives straight to the
 * FlowObserverEmitter it was given.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InvoiceUpdateViewModelClosure2(private val receiver: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}

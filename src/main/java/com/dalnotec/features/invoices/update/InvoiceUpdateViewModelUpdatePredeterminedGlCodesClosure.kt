/*
 * Hands every Throwable it receives straight to the wrapped emitter, suspending until emit
 * returns.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Reference to the exceptions emitter's emit
internal class InvoiceUpdateViewModelUpdatePredeterminedGlCodesClosure(
    private val receiver: FlowObserverEmitter<Throwable>
): suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}

/*
 * Suspending error handler that forwards each Throwable it receives, unwrapped, to the emitter
 * supplied at construction.
 */
package com.dalnotec.features.invoices.details.shortdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InvoiceDetailsViewModelLoadDetailsClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}

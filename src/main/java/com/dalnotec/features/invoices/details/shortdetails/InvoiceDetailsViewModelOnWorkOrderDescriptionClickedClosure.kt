/*
 * Suspending error handler that hands every Throwable it is invoked with directly to the emitter
 * supplied at construction.
 */
package com.dalnotec.features.invoices.details.shortdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InvoiceDetailsViewModelOnWorkOrderDescriptionClickedClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}

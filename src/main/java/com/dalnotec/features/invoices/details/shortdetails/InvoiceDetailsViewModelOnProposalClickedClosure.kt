/*
 * Suspending error handler that passes each Throwable it receives straight to the emitter given at
 * construction.
 */
package com.dalnotec.features.invoices.details.shortdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InvoiceDetailsViewModelOnProposalClickedClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}

/*
 * Suspending handler that passes each Throwable it receives, unchanged, to the exceptions emitter.
 */
package com.dalnotec.features.invoices.filter

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InvoiceFiltersViewModelOnRefreshClosure(private val emitter: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }

}

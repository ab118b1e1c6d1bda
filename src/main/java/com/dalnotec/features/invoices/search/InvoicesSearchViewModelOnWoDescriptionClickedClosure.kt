/*
 * Forwards a throwable to the shared exception emitter, so failures reach whoever observes that
 * emitter.
 */
package com.dalnotec.features.invoices.search

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class InvoicesSearchViewModelOnWoDescriptionClickedClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}

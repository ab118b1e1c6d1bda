/*
 * Suspending block that signals an invoice update through the view model's emitter. Unless
 * forceSend is true, the signal is skipped when the current default filter equals the stored
 * initial one.
 */
package com.dalnotec.features.invoices.filter

import kotlinx.coroutines.CoroutineScope

internal class InvoiceFiltersViewModelSendFilterChangedEventClosure(
    private val forceSend: Boolean,
    private val viewModel: InvoiceFiltersViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The check compares by equality. If no initial filter was stored and no filter is
            // default, both sides are null, so nothing is sent.
            if (!forceSend) {
                // Nothing changed while the default filter is still the initial one
                val isDefaultSelected = stateValue.invoicesFilterInitial == stateValue.invoiceFilters.find { it.isDefault }
                if (isDefaultSelected) return
            }

            // The signal carries Unit only, so receivers must read the current filters themselves.
            invoicesUpdateEmitter.emit(Unit)
        }
    }

}

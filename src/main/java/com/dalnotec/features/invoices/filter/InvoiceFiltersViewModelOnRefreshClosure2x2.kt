/*
 * Suspending block that tells invoiceFilters to refresh its filter data. It ignores the scope
 * argument and returns nothing.
 */
package com.dalnotec.features.invoices.filter

import kotlinx.coroutines.CoroutineScope

internal class InvoiceFiltersViewModelOnRefreshClosure2x2(private val viewModel: InvoiceFiltersViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.invoiceFilters.refreshInvoicesFiltersData()
    }

}

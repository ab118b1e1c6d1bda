/*
 * Reducer that clears the refreshing flag, the counterpart of the one that sets it, and leaves
 * other fields unchanged.
 */
package com.dalnotec.features.invoices.filter

internal object InvoiceFiltersViewModelOnRefreshClosure2x3 : (InvoiceFiltersViewModel.ViewState) -> InvoiceFiltersViewModel.ViewState {
    override fun invoke(it: InvoiceFiltersViewModel.ViewState) = it.copy(isRefreshing = false)
}

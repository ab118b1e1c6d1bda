/*
 * Reducer that marks the state as refreshing and copies all other fields unchanged.
 */
package com.dalnotec.features.invoices.filter

internal object InvoiceFiltersViewModelOnRefreshClosure2x1 : (InvoiceFiltersViewModel.ViewState) -> InvoiceFiltersViewModel.ViewState {
    override fun invoke(it: InvoiceFiltersViewModel.ViewState) = it.copy(isRefreshing = true)
}

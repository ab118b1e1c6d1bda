/*
 * Selector that reads the invoiceFilters list out of a ViewState.
 */
package com.dalnotec.features.invoices.filter


internal val InvoiceFiltersFragmentWatcherClosure1x1 = InvoiceFiltersViewModel.ViewState::invoiceFilters

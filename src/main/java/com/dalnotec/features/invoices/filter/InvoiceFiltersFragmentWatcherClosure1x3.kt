/*
 * Selector that reads the isRefreshing flag out of a ViewState.
 */
package com.dalnotec.features.invoices.filter


internal val InvoiceFiltersFragmentWatcherClosure1x3 = InvoiceFiltersViewModel.ViewState::isRefreshing

/*
 * Getter reference that reads isLoading from a given ViewState.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal val InvoiceDetailsFragmentWatcherClosure1x1 = InvoiceDetailsViewModel.ViewState::isLoading

/*
 * Getter reference that reads listOfDetails from a given ViewState.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal val InvoiceDetailsFragmentWatcherClosure1x5 = InvoiceDetailsViewModel.ViewState::listOfDetails

/*
 * Getter reference that reads listOfChargeDetails from a given ViewState.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal val InvoiceDetailsFragmentWatcherClosure1x7 = InvoiceDetailsViewModel.ViewState::listOfChargeDetails

/*
 * Getter reference that reads listOfButtons from a given ViewState.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal val InvoiceDetailsFragmentWatcherClosure1x11 = InvoiceDetailsViewModel.ViewState::listOfButtons

/*
 * Getter reference that reads listOfTabs from a given ViewState.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal val InvoiceDetailsFragmentWatcherClosure1x9 = InvoiceDetailsViewModel.ViewState::listOfTabs

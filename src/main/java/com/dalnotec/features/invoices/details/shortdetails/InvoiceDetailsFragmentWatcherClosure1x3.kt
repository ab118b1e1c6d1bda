/*
 * Getter reference that reads invoiceShortDetailsUi from a given ViewState.
 */
package com.dalnotec.features.invoices.details.shortdetails

internal val InvoiceDetailsFragmentWatcherClosure1x3 =
    InvoiceDetailsViewModel.ViewState::invoiceShortDetailsUi

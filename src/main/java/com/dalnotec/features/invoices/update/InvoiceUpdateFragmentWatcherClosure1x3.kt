/*
 * Property reference that reads invoiceNumber from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x3 = InvoiceUpdateViewModel.ViewState::invoiceNumber

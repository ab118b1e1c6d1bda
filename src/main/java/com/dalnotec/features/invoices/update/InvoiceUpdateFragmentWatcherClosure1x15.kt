/*
 * Property reference that reads totalAmount from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x15 = InvoiceUpdateViewModel.ViewState::totalAmount

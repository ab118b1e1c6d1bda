/*
 * Property reference that reads the comment field from a view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x35 = InvoiceUpdateViewModel.ViewState::comment

/*
 * Property reference that reads the glCode field from a view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x27 = InvoiceUpdateViewModel.ViewState::glCode

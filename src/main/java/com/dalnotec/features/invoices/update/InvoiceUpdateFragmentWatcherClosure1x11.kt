/*
 * Property reference that reads tradeName from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x11 = InvoiceUpdateViewModel.ViewState::tradeName

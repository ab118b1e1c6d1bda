/*
 * Property reference that reads commentHint from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x39 = InvoiceUpdateViewModel.ViewState::commentHint

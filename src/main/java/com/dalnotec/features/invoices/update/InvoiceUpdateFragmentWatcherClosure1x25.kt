/*
 * Property reference that reads glCodes from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x25 = InvoiceUpdateViewModel.ViewState::glCodes

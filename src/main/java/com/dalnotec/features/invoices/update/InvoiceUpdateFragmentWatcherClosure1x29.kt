/*
 * Property reference that reads glCodeInputType from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x29 = InvoiceUpdateViewModel.ViewState::glCodeInputType

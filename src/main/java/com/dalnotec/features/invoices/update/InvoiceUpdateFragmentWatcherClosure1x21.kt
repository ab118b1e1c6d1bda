/*
 * Property reference that reads categories from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x21 = InvoiceUpdateViewModel.ViewState::categories

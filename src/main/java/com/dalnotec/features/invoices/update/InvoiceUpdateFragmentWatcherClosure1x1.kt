/*
 * Property reference that reads the title field from a view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x1 = InvoiceUpdateViewModel.ViewState::title

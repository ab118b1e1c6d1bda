/*
 * Property reference that reads the category field from a view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x23 = InvoiceUpdateViewModel.ViewState::category

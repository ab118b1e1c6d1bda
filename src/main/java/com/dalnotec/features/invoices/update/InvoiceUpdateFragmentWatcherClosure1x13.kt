/*
 * Property reference that reads the asset field from a view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x13 = InvoiceUpdateViewModel.ViewState::asset

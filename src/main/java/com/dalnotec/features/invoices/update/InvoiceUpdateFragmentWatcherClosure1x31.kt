/*
 * Property reference that reads isGlCodeAlertVisible from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x31 = InvoiceUpdateViewModel.ViewState::isGlCodeAlertVisible

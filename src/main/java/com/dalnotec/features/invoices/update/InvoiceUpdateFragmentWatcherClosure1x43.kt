/*
 * Holds an unbound reference that reads isNotifyProvider from any given ViewState.
 */
package com.dalnotec.features.invoices.update

internal val InvoiceUpdateFragmentWatcherClosure1x43 = InvoiceUpdateViewModel.ViewState::isNotifyProvider

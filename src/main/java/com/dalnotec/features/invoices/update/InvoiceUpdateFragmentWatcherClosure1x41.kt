/*
 * Holds an unbound reference that reads isNotifyProviderVisible from any given ViewState.
 */
package com.dalnotec.features.invoices.update

internal val InvoiceUpdateFragmentWatcherClosure1x41 = InvoiceUpdateViewModel.ViewState::isNotifyProviderVisible

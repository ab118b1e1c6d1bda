/*
 * Holds an unbound reference that reads userName from any given ViewState.
 */
package com.dalnotec.features.invoices.update

internal val InvoiceUpdateFragmentWatcherClosure1x7 = InvoiceUpdateViewModel.ViewState::userName

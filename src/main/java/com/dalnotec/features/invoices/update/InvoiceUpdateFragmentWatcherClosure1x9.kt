/*
 * Holds an unbound reference that reads description from any given ViewState.
 */
package com.dalnotec.features.invoices.update

internal val InvoiceUpdateFragmentWatcherClosure1x9 = InvoiceUpdateViewModel.ViewState::description

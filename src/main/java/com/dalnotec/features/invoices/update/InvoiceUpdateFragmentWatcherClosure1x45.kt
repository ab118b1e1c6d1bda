/*
 * Holds an unbound reference that reads emailsLabel from any given ViewState.
 */
package com.dalnotec.features.invoices.update

internal val InvoiceUpdateFragmentWatcherClosure1x45 = InvoiceUpdateViewModel.ViewState::emailsLabel

/*
 * Holds an unbound reference that reads changedBy from any given ViewState.
 */
package com.dalnotec.features.invoices.update

internal val InvoiceUpdateFragmentWatcherClosure1x5 = InvoiceUpdateViewModel.ViewState::changedBy

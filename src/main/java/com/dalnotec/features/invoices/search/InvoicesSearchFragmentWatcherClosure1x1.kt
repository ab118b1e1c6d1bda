/*
 * Getter reference that maps a ViewState to its invoices value.
 */
package com.dalnotec.features.invoices.search


internal val InvoicesSearchFragmentWatcherClosure1x1 = InvoicesSearchViewModel.ViewState::invoices

/*
 * Getter reference that maps a ViewState to its isLoading flag.
 */
package com.dalnotec.features.invoices.search


internal val InvoicesSearchFragmentWatcherClosure1x5 = InvoicesSearchViewModel.ViewState::isLoading

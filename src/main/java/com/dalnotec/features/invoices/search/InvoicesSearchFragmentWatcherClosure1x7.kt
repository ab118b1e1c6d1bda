/*
 * Getter reference that maps a ViewState to its isNothingFoundVisible flag.
 */
package com.dalnotec.features.invoices.search


internal val InvoicesSearchFragmentWatcherClosure1x7 = InvoicesSearchViewModel.ViewState::isNothingFoundVisible

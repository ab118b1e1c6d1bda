/*
 * Getter reference that maps a ViewState to its isClearActionVisible flag.
 */
package com.dalnotec.features.invoices.search


internal val InvoicesSearchFragmentWatcherClosure1x3 = InvoicesSearchViewModel.ViewState::isClearActionVisible

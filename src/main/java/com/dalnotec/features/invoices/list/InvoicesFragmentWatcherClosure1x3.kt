package com.dalnotec.features.invoices.list


/**
 * Property reference that reads isSwipeRefreshProgressVisible from an InvoicesViewModel.ViewState.
 */
internal val InvoicesFragmentWatcherClosure1x3 = InvoicesViewModel.ViewState::isSwipeRefreshProgressVisible

package com.dalnotec.features.invoices.list


/**
 * Property reference that reads isSwipeRefreshEnabled from an InvoicesViewModel.ViewState.
 */
internal val InvoicesFragmentWatcherClosure1x13 = InvoicesViewModel.ViewState::isSwipeRefreshEnabled

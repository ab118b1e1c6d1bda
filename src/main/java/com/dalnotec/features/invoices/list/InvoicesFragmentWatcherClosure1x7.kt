package com.dalnotec.features.invoices.list


/**
 * Property reference that reads loadStateFooter from an InvoicesViewModel.ViewState.
 */
internal val InvoicesFragmentWatcherClosure1x7 = InvoicesViewModel.ViewState::loadStateFooter

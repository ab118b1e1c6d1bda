package com.dalnotec.features.invoices.list


/**
 * Property reference that reads isNothingFoundVisible from an InvoicesViewModel.ViewState.
 */
internal val InvoicesFragmentWatcherClosure1x5 = InvoicesViewModel.ViewState::isNothingFoundVisible

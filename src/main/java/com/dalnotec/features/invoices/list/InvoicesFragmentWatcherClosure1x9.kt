package com.dalnotec.features.invoices.list


/**
 * Property reference that reads isErrorVisible from an InvoicesViewModel.ViewState.
 */
internal val InvoicesFragmentWatcherClosure1x9 = InvoicesViewModel.ViewState::isErrorVisible

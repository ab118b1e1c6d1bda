package com.dalnotec.features.invoices.list


/**
 * Property reference that reads selectState from an InvoicesViewModel.ViewState.
 */
internal val InvoicesFragmentWatcherClosure1x15 = InvoicesViewModel.ViewState::selectState

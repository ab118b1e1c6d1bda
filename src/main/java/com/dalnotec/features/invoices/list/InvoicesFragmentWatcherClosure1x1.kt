package com.dalnotec.features.invoices.list


/**
 * Property reference that reads the invoices value from an InvoicesViewModel.ViewState.
 */
internal val InvoicesFragmentWatcherClosure1x1 = InvoicesViewModel.ViewState::invoices

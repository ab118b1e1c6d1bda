package com.dalnotec.features.invoices.list


/**
 * Property reference that reads errorLabel from an InvoicesViewModel.ViewState.
 */
internal val InvoicesFragmentWatcherClosure1x11 = InvoicesViewModel.ViewState::errorLabel

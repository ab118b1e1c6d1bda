/*
 * Property reference that reads isSubmitEnabled from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x19 = InvoiceUpdateViewModel.ViewState::isSubmitEnabled

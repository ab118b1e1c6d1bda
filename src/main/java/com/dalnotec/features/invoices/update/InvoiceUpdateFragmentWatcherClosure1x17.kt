/*
 * Property reference that reads isBulkAlertVisible from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x17 = InvoiceUpdateViewModel.ViewState::isBulkAlertVisible

/*
 * Property reference that reads isCommentVisible from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x37 = InvoiceUpdateViewModel.ViewState::isCommentVisible

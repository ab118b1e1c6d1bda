/*
 * Unbound property reference that returns a ViewState's amountLabel when called.
 */
package com.dalnotec.features.invoices.mismatchDetails


internal val InvoiceMismatchDetailsFragmentWatcherClosure1x7 = InvoiceMismatchDetailsViewModel.ViewState::amountLabel

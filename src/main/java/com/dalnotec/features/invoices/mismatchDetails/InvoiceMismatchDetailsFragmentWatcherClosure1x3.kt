/*
 * Unbound property reference that returns a ViewState's mismatchLabel when called.
 */
package com.dalnotec.features.invoices.mismatchDetails


internal val InvoiceMismatchDetailsFragmentWatcherClosure1x3 = InvoiceMismatchDetailsViewModel.ViewState::mismatchLabel

/*
 * Unbound property reference that returns a ViewState's amount when called.
 */
package com.dalnotec.features.invoices.mismatchDetails


internal val InvoiceMismatchDetailsFragmentWatcherClosure1x5 = InvoiceMismatchDetailsViewModel.ViewState::amount

/*
 * Holds a property reference that reads the emails list of a ViewState.
 */
package com.dalnotec.features.invoices.emails


internal val InvoiceEmailsFragmentWatcherClosure1x1 = InvoiceEmailsViewModel.ViewState::emails

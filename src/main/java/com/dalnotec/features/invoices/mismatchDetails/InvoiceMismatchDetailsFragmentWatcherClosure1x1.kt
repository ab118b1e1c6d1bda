/*
 * Unbound property reference: when called with a ViewState, it returns that state's
 * listOfChargeDetails.
 */
package com.dalnotec.features.invoices.mismatchDetails

import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi

internal val InvoiceMismatchDetailsFragmentWatcherClosure1x1 = InvoiceMismatchDetailsViewModel.ViewState::listOfChargeDetails

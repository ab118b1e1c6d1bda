/*
 * Property reference that reads additionalGlCodes from a given view state.
 */
package com.dalnotec.features.invoices.update


internal val InvoiceUpdateFragmentWatcherClosure1x33 = InvoiceUpdateViewModel.ViewState::additionalGlCodes

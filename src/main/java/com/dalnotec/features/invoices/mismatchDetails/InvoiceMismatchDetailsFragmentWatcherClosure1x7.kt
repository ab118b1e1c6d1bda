package com.dalnotec.features.invoices.mismatchDetails

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.amountLabel, resolved once with the currency code at
 * construction.
 */
internal object InvoiceMismatchDetailsFragmentWatcherClosure1x7 : PropertyReference1Impl(InvoiceMismatchDetailsViewModel.ViewState::class.java, "amountLabel", "getAmountLabel()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String {
        return (receiver as InvoiceMismatchDetailsViewModel.ViewState).amountLabel
    }
}

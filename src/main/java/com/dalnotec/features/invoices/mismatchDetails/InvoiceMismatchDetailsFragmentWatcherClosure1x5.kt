package com.dalnotec.features.invoices.mismatchDetails

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.amount, the already formatted total passed in.
 */
internal object InvoiceMismatchDetailsFragmentWatcherClosure1x5 : PropertyReference1Impl(InvoiceMismatchDetailsViewModel.ViewState::class.java, "amount", "getAmount()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String {
        return (receiver as InvoiceMismatchDetailsViewModel.ViewState).amount
    }
}

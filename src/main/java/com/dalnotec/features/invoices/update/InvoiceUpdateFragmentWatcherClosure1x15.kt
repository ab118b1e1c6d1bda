package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads totalAmount, held as a string; a non-ViewState argument throws ClassCastException.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x15 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "totalAmount", "getTotalAmount()Ljava/lang/String;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).totalAmount
}

package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads isSubmitEnabled, boxed as Any; a non-ViewState argument throws ClassCastException here.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x19 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "isSubmitEnabled", "isSubmitEnabled()Z", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).isSubmitEnabled
}

package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads isGlCodeAlertVisible, boxed as Any; a non-ViewState argument throws ClassCastException.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x31 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "isGlCodeAlertVisible", "isGlCodeAlertVisible()Z", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).isGlCodeAlertVisible
}

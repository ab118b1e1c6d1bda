package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads isBulkAlertVisible, boxed as Any; a non-ViewState argument throws ClassCastException.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x17 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "isBulkAlertVisible", "isBulkAlertVisible()Z", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).isBulkAlertVisible
}

package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads the selected glCode from the view state; a non-ViewState argument throws.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x27 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "glCode", "getGlCode()Ljava/lang/String;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).glCode
}

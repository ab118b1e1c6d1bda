package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads the additionalGlCodes list from the view state; a non-ViewState argument throws
 * ClassCastException.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x33 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "additionalGlCodes", "getAdditionalGlCodes()Ljava/util/List;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).additionalGlCodes
}

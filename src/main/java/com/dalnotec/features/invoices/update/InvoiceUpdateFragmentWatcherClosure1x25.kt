package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads the glCodes map from the view state; a non-ViewState argument throws.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x25 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "glCodes", "getGlCodes()Ljava/util/Map;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).glCodes
}

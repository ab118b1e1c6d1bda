package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads tradeName from the view state; any argument that is not a ViewState throws.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x11 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "tradeName", "getTradeName()Ljava/lang/String;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).tradeName
}

package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads the selected category from the view state; a non-ViewState argument throws
 * ClassCastException.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x23 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "category", "getCategory()Ljava/lang/String;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).category
}

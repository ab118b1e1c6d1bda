package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads the categories list from the view state; a non-ViewState argument throws
 * ClassCastException.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x21 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "categories", "getCategories()Ljava/util/List;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).categories
}

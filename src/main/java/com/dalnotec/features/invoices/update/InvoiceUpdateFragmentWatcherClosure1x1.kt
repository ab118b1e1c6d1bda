package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads the title of a view state for the watcher; a non-ViewState argument throws.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x1 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).title
}

package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads the comment text from the view state; any argument that is not a ViewState throws.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x35 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "comment", "getComment()Ljava/lang/String;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).comment
}

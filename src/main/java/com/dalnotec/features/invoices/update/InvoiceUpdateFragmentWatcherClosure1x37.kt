package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads isCommentVisible, boxed as Any; a non-ViewState argument throws ClassCastException.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x37 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "isCommentVisible", "isCommentVisible()Z", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).isCommentVisible
}

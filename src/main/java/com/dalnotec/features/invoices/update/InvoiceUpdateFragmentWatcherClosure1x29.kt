package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads glCodeInputType, which decides how the code is entered; a non-ViewState argument throws
 * ClassCastException.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x29 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "glCodeInputType", "getGlCodeInputType()Lcom/dalnotec/features/invoices/common/GlCodeInputType;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).glCodeInputType
}

package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reads the asset from the view state; a non-ViewState argument throws.
 */
internal object InvoiceUpdateFragmentWatcherClosure1x13 : PropertyReference1Impl(InvoiceUpdateViewModel.ViewState::class.java, "asset", "getAsset()Ljava/lang/String;", 0) {
    override fun get(viewState: Any?): Any? = (viewState as InvoiceUpdateViewModel.ViewState).asset
}

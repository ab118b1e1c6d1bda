package com.dalnotec.features.invoices.search

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoicesSearchFragmentWatcherClosure1x1 : PropertyReference1Impl(
    InvoicesSearchViewModel.ViewState::class.java,
    "invoices",
    "getInvoices()Ljava/util/List;",
    0
) {

    /**
     * The receiver must be a ViewState; any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as InvoicesSearchViewModel.ViewState).invoices
}

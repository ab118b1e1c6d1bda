package com.dalnotec.features.invoices.search

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoicesSearchFragmentWatcherClosure1x5 : PropertyReference1Impl(
    InvoicesSearchViewModel.ViewState::class.java,
    "isLoading",
    "isLoading()Z",
    0
) {

    /**
     * Reads the loading flag from the state; a receiver other than ViewState throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as InvoicesSearchViewModel.ViewState).isLoading
}

package com.dalnotec.features.invoices.search

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoicesSearchFragmentWatcherClosure1x3 : PropertyReference1Impl(
    InvoicesSearchViewModel.ViewState::class.java,
    "isClearActionVisible",
    "isClearActionVisible()Z",
    0
) {

    /**
     * Reads the clear-action flag from the state; a receiver other than ViewState throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as InvoicesSearchViewModel.ViewState).isClearActionVisible
}

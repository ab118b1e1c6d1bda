package com.dalnotec.features.invoices.search

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoicesSearchFragmentWatcherClosure1x7 : PropertyReference1Impl(
    InvoicesSearchViewModel.ViewState::class.java,
    "isNothingFoundVisible",
    "isNothingFoundVisible()Z",
    0
) {

    /**
     * Reads the nothing-found flag from the state; a receiver other than ViewState throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as InvoicesSearchViewModel.ViewState).isNothingFoundVisible
}

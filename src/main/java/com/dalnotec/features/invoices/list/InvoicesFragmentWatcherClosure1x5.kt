package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for the nothing-found flag; the value is returned as a boxed Boolean.
 */
internal object InvoicesFragmentWatcherClosure1x5 : PropertyReference1Impl(
    InvoicesViewModel.ViewState::class.java,
    "isNothingFoundVisible",
    "isNothingFoundVisible()Z",
    0
) {
    override fun get(receiver: Any): Any? =
        (receiver as InvoicesViewModel.ViewState).isNothingFoundVisible
}

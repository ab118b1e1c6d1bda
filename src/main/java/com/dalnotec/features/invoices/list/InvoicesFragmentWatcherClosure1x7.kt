package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the load state footer list read from a view state.
 */
internal object InvoicesFragmentWatcherClosure1x7 : PropertyReference1Impl(
    InvoicesViewModel.ViewState::class.java, "loadStateFooter", "getLoadStateFooter()Ljava/util/List;", 0
) {
    override fun get(receiver: Any): Any? =
        (receiver as InvoicesViewModel.ViewState).loadStateFooter
}

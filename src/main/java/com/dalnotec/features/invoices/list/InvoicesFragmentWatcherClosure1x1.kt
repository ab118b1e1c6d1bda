package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference reading the invoice list from a view state, used to watch that field.
 */
internal object InvoicesFragmentWatcherClosure1x1 : PropertyReference1Impl(
    InvoicesViewModel.ViewState::class.java, "invoices", "getInvoices()Ljava/util/List;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as InvoicesViewModel.ViewState).invoices
}

package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for the error visibility flag, boxed as Any.
 */
internal object InvoicesFragmentWatcherClosure1x9 : PropertyReference1Impl(
    InvoicesViewModel.ViewState::class.java, "isErrorVisible", "isErrorVisible()Z", 0
) {
    override fun get(receiver: Any): Any? = (receiver as InvoicesViewModel.ViewState).isErrorVisible
}

package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference yielding the boxed Boolean that enables or disables swipe refresh.
 */
internal object InvoicesFragmentWatcherClosure1x13 : PropertyReference1Impl(
    InvoicesViewModel.ViewState::class.java, "isSwipeRefreshEnabled", "isSwipeRefreshEnabled()Z", 0
) {
    override fun get(receiver: Any): Any? =
        (receiver as InvoicesViewModel.ViewState).isSwipeRefreshEnabled
}

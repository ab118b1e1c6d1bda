package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for whether the swipe refresh progress indicator is shown, returned boxed.
 */
internal object InvoicesFragmentWatcherClosure1x3 : PropertyReference1Impl(
    InvoicesViewModel.ViewState::class.java,
    "isSwipeRefreshProgressVisible",
    "isSwipeRefreshProgressVisible()Z",
    0
) {
    override fun get(receiver: Any): Any? =
        (receiver as InvoicesViewModel.ViewState).isSwipeRefreshProgressVisible
}

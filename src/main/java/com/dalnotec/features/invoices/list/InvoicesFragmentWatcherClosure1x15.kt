package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the current selection state, so the watcher can react to changes in it.
 */
internal object InvoicesFragmentWatcherClosure1x15 : PropertyReference1Impl(
    InvoicesViewModel.ViewState::class.java,
    "selectState",
    "getSelectState()Lcom/dalnotec/features/invoices/list/model/SelectState;",
    0
) {
    override fun get(receiver: Any): Any? =
        (receiver as InvoicesViewModel.ViewState).selectState
}

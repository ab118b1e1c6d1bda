package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isRefreshing, used to watch the refresh flag alone.
 */
internal object InvoiceFiltersFragmentWatcherClosure1x3 : PropertyReference1Impl(InvoiceFiltersViewModel.ViewState::class.java, "isRefreshing", "isRefreshing()Z", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as InvoiceFiltersViewModel.ViewState).isRefreshing
    }

}

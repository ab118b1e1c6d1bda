package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.invoiceFilters, used to select that field when watching state
 * changes.
 */
internal object InvoiceFiltersFragmentWatcherClosure1x1 :
    PropertyReference1Impl(InvoiceFiltersViewModel.ViewState::class.java, "invoiceFilters", "getInvoiceFilters()Ljava/util/List;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as InvoiceFiltersViewModel.ViewState).invoiceFilters
    }

}

/*
 * Passes the Int it receives to InvoiceFiltersViewModel.onAssignedToClick, and throws if the
 * receiver is null or another type.
 */
package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x11(private val receiver: Any?) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (receiver as InvoiceFiltersViewModel).onAssignedToClick(p1)
    }
}

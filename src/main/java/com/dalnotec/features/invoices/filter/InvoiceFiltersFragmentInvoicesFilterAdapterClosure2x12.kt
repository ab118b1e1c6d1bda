/*
 * Passes the Int it receives to InvoiceFiltersViewModel.onProviderClick, and throws if the
 * receiver is null or another type.
 */
package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x12(private val receiver: Any?) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (receiver as InvoiceFiltersViewModel).onProviderClick(p1)
    }
}

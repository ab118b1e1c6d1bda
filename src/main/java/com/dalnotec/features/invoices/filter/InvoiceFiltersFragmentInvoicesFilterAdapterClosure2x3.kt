/*
 * Passes an Int and a String unchanged to InvoiceFiltersViewModel.onNameChanged, and throws if the
 * receiver is null or another type.
 */
package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x3(private val receiver: Any?) : Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) {
        (receiver as InvoiceFiltersViewModel).onNameChanged(p1, p2)
    }
}

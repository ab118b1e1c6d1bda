/*
 * Passes both Ints, in order, to InvoiceFiltersViewModel.onMonthsAgoChanged, and throws if the
 * receiver is null or another type.
 */
package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x4(private val receiver: Any?) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        (receiver as InvoiceFiltersViewModel).onMonthsAgoChanged(p1, p2)
    }
}

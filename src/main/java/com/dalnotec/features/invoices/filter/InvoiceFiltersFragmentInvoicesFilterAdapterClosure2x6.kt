package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onSortByClick; the "(I)V" signature must match the one Int parameter.
 */
internal class InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x6(viewModel : Any?) : FunctionReferenceImpl(1, viewModel, InvoiceFiltersViewModel::class.java, "onSortByClick", "onSortByClick(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (receiver as InvoiceFiltersViewModel).onSortByClick(p1)
    }
}

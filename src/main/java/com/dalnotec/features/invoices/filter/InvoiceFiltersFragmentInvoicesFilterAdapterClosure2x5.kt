package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onChangeAmountClick; the receiver must be an InvoiceFiltersViewModel or
 * invoke throws.
 */
internal class InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x5(viewModel : Any?) : FunctionReferenceImpl(1, viewModel, InvoiceFiltersViewModel::class.java, "onChangeAmountClick", "onChangeAmountClick(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (receiver as InvoiceFiltersViewModel).onChangeAmountClick(p1)
    }
}

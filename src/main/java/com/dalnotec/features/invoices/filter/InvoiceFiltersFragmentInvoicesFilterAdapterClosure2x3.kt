package com.dalnotec.features.invoices.filter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Two-argument reference to onNameChanged; the arity 2 and "(ILjava/lang/String;)V" must match the
 * Int and String parameters.
 */
internal class InvoiceFiltersFragmentInvoicesFilterAdapterClosure2x3(viewModel : Any?) : FunctionReferenceImpl(2, viewModel, InvoiceFiltersViewModel::class.java, "onNameChanged", "onNameChanged(ILjava/lang/String;)V", 0), Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) {
        (receiver as InvoiceFiltersViewModel).onNameChanged(p1, p2)
    }
}

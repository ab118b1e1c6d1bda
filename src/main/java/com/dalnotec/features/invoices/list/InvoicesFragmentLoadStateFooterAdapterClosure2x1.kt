package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference so the load state footer can trigger onRetryClicked without knowing the
 * view model.
 */
internal class InvoicesFragmentLoadStateFooterAdapterClosure2x1(obj: Any) : FunctionReferenceImpl(
    0,
    obj,
    InvoicesViewModel::class.java,
    "onRetryClicked",
    "onRetryClicked()V",
    0
), Function0<Unit> {

    /**
     * The cast fails if the bound receiver is not an InvoicesViewModel.
     */
    override fun invoke() = (receiver as InvoicesViewModel).onRetryClicked()
}

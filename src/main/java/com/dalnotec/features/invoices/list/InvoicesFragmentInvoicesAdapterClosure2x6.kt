/*
 * Passes a row position to InvoicesViewModel.onSelectClicked. The stored receiver is cast to that
 * view model on every invocation.
 */
package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoicesFragmentInvoicesAdapterClosure2x6(private val receiver: Any?) : Function1<Int, Unit> {
    override fun invoke(position: Int) = (receiver as InvoicesViewModel).onSelectClicked(position)
}

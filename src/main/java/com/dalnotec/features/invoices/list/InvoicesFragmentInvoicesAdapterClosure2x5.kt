/*
 * Forwards a row position and a button id to InvoicesViewModel.onButtonBarClicked. The untyped
 * receiver is cast again on every call.
 */
package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoicesFragmentInvoicesAdapterClosure2x5(private val receiver: Any?) : Function2<Int, Int, Unit> {

    override fun invoke(position: Int, buttonId: Int) =
        (receiver as InvoicesViewModel).onButtonBarClicked(position, buttonId)
}

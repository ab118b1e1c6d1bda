/*
 * Casts the stored receiver to InvoicesViewModel and forwards each row position to
 * onWoDescriptionClicked; any other receiver throws ClassCastException.
 */
package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoicesFragmentInvoicesAdapterClosure2x4(private val receiver: Any?) : Function1<Int, Unit> {
    override fun invoke(position: Int) = (receiver as InvoicesViewModel).onWoDescriptionClicked(position)
}

/*
 * Zero-argument retry callback that casts its receiver to InvoicesViewModel and calls
 * onRetryClicked.
 */
package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoicesFragmentLoadStateFooterAdapterClosure2x1(private val receiver: Any?) : Function0<Unit> {

    override fun invoke() = (receiver as InvoicesViewModel).onRetryClicked()
}

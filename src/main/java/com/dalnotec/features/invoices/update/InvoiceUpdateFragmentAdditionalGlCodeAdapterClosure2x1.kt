/*
 * Adapts the view model's additional GL code change handler to a two-argument function, casting
 * the stored receiver on every call.
 */
package com.dalnotec.features.invoices.update

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InvoiceUpdateFragmentAdditionalGlCodeAdapterClosure2x1(private val receiver: Any?) : Function2<Int, String, Unit> {
    override fun invoke(position: Int, value: String) {
        (this.receiver as InvoiceUpdateViewModel).onAdditionalGlCodeChanged(position, value)
    }
}

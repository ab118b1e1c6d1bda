/*
 * Calls the wrapped owner producer anew on each invocation and returns its ViewModelStoreOwner;
 * nothing is cached here.
 */
package com.dalnotec.features.invoices.details.shortdetails

import androidx.lifecycle.ViewModelStoreOwner

class InvoiceDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}

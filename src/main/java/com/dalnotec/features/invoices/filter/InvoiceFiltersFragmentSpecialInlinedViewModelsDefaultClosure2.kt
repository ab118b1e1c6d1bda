/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, which throws if the result
 * is null or another type.
 */
package com.dalnotec.features.invoices.filter

import androidx.lifecycle.ViewModelStoreOwner

class InvoiceFiltersFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}

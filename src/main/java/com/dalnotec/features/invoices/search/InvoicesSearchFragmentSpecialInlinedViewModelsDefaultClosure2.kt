/*
 * Wraps an owner-producing lambda so each invocation calls it again and returns its result.
 */
package com.dalnotec.features.invoices.search

import androidx.lifecycle.ViewModelStoreOwner

class InvoicesSearchFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}

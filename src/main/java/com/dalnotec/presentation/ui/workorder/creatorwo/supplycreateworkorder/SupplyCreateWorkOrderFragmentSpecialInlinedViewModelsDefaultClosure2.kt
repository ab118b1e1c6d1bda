/*
 * Defers to the wrapped owner producer on every call and caches nothing, so each invocation runs
 * the producer again.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.lifecycle.ViewModelStoreOwner

class SupplyCreateWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplier that defers resolving the [ViewModelStoreOwner] to the given producer.
 *
 * @property ownerProducer Function that yields the owner of the view model's store.
 */
class InteractiveTroubleshootingTreeDecisionFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    /**
     * The producer runs on each call, so resolving the owner is deferred until the store is first
     * needed.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

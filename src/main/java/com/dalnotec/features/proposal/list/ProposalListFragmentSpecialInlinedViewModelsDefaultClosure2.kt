/*
 * Wraps another ViewModelStoreOwner producer, calling it anew on each invoke and returning its
 * result unchanged.
 */
package com.dalnotec.features.proposal.list

import androidx.lifecycle.ViewModelStoreOwner

class ProposalListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner):
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

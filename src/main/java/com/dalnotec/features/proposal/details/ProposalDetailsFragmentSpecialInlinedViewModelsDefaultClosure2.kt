/*
 * Wraps a ViewModelStoreOwner producer in its own function object and calls the wrapped producer
 * again on every invocation.
 */
package com.dalnotec.features.proposal.details

import androidx.lifecycle.ViewModelStoreOwner

public class ProposalDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

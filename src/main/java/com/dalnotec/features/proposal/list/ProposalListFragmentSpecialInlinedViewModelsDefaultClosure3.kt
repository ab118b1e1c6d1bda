/*
 * Yields the ViewModelStore of the lazily resolved owner; reading ownerDelegate.value forces that
 * lazy owner on the first call.
 */
package com.dalnotec.features.proposal.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProposalListFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

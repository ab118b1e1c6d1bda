/*
 * Picks the ViewModelProvider.Factory: the lazy owner's default factory when it has one, otherwise
 * the default factory of the given Fragment.
 */
package com.dalnotec.features.proposal.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProposalListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value here resolves the lazy owner if that has not yet happened.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}

/*
 * Yields the ViewModelStore of a lazily resolved owner, where the first call resolves the delegate
 * and later calls reuse it.
 */
package com.dalnotec.features.proposal.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ProposalDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

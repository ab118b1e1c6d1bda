/*
 * Chooses a ViewModelProvider.Factory, preferring the default factory of the lazily resolved owner
 * and otherwise using the fragment's own default.
 */
package com.dalnotec.features.managedasset.attributelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AttributeListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value here creates the owner if it was not already built.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Picks the ViewModelProvider.Factory used to build a view model.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ValidationSearchAssetsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // If the resolved owner implements HasDefaultViewModelProviderFactory, its factory is
        // used; for a plain ViewModelStoreOwner, the fragment's own default factory is used
        // instead.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

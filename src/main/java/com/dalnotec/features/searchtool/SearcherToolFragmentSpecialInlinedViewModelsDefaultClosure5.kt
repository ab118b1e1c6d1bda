/*
 * Picks the view-model factory: the default factory of the lazily resolved owner when it has one,
 * otherwise the fragment's own default factory.
 */
package com.dalnotec.features.searchtool

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SearcherToolFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The first invoke resolves the lazy owner here.
        val owner = ownerDelegate.value
        return if(owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory

        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}

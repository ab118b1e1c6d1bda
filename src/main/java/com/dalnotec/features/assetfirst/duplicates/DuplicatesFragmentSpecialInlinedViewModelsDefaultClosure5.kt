/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory if it offers
 * one, otherwise the fragment's own default factory.
 */
package com.dalnotec.features.assetfirst.duplicates

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class DuplicatesFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value

        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        // Also used when the owner does not implement HasDefaultViewModelProviderFactory or its
        // factory is null.
        return fragment.defaultViewModelProviderFactory
    }
}

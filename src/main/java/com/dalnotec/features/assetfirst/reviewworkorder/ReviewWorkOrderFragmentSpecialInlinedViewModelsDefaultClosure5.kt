/*
 * Chooses the view model factory. It uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's own default factory.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ReviewWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here may run its producer. When the owner is the fragment itself,
        // both branches give the same factory.
        return ownerDelegate.value.let { owner ->
            owner as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

}

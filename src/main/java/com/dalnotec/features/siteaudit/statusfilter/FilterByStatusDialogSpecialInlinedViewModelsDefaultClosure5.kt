/*
 * Supplies the default ViewModelProvider.Factory for a fragment's view models, using the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory.
 */
package com.dalnotec.features.siteaudit.statusfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FilterByStatusDialogSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here, not in the constructor, defers resolving it until a factory
        // is needed.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // Falls back to the fragment's own default factory when the owner provides none
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

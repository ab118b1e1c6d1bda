/*
 * Takes the view model factory from the lazily resolved owner when that owner offers a default
 * factory, and otherwise from the fragment itself.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SupplyCreateWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value forces the Lazy. An owner lacking
     * HasDefaultViewModelProviderFactory falls back to the fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
}

/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when it
 * offers one, otherwise the fragment's own default factory.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderDetailsTabFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStore = ownerDelegate.value
        // The as? cast yields null for owners not implementing HasDefaultViewModelProviderFactory.
        val defaultFactory: ViewModelProvider.Factory? = (viewModelStore as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // This fallback guarantees a non-null factory even when the owner provides none.
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}

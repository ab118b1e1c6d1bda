/*
 * Works as a zero-argument function that returns a ViewModelProvider.Factory, and it resolves the
 * owner only when called.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Default factory producer: the owner's default factory, else the fragment's own.
class CreateWorkOrderFlowFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner here, at call time, and not when this object is
        // constructed.
        val owner = ownerDelegate.value
        // An owner without a default factory makes the as? cast null, so the call falls back to
        // thisViewModels.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

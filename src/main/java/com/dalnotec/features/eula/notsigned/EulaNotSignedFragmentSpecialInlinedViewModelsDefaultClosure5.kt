/*
 * Supplies the default ViewModelProvider.Factory for a viewModels delegate, taking it from the
 * store owner when that owner offers one.
 */
package com.dalnotec.features.eula.notsigned

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EulaNotSignedFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's default factory, falls back to the fragment's own.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the Lazy, so the owner is resolved only when a factory is
        // requested.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

/*
 * Supplies a ViewModelProvider.Factory on demand, using the default factory of a lazily resolved
 * store owner, or the fragment's own default factory when that owner offers none.
 */
package com.dalnotec.features.budget

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BudgetInsightsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's default factory and falls back to the fragment's one
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner, so the owner is only resolved once a factory is
        // actually requested.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

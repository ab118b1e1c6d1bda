/*
 * Supplies the factory for a fragment's view models from a lazily provided store owner, falling
 * back to the fragment's own default factory when that owner has none.
 */
package com.dalnotec.features.invoices.emails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InvoiceEmailsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's default factory and falls back to the fragment's one.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner here, so the owner is resolved when the factory is
        // asked for, not when this object is built.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

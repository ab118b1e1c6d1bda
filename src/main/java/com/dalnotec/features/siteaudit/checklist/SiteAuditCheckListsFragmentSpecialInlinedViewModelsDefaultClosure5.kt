/*
 * Picks the ViewModelProvider.Factory for a view model whose store owner is resolved lazily.
 */
package com.dalnotec.features.siteaudit.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SiteAuditCheckListsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the owner here. An owner implementing
        // HasDefaultViewModelProviderFactory supplies its default factory. Any other owner falls
        // back to the fragment's own default factory.
        val factory =
            ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            }
                ?: fragment.defaultViewModelProviderFactory
        return factory
    }
}

/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, using the owner's own default
 * factory when it has one and the fragment's otherwise.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SiteAuditCheckListTemplatesFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // When the owner is only a ViewModelStoreOwner, the safe cast yields null, so the
        // fragment's default factory is used instead.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}

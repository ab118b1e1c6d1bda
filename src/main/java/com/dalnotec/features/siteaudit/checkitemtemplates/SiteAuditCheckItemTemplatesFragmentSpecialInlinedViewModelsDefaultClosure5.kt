/*
 * Chooses the view model factory. It prefers the lazily resolved owner's own default factory and
 * falls back to the fragment's default factory.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SiteAuditCheckItemTemplatesFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        // An owner without default-factory support, or whose factory is null, drops to the
        // fragment's factory below.
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}

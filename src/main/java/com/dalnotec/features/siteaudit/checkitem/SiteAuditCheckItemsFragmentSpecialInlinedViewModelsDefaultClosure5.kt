/*
 * Chooses the ViewModelProvider.Factory to use: the owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.dalnotec.features.siteaudit.checkitem

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SiteAuditCheckItemsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy owner; an owner that is only a ViewModelStoreOwner
        // falls through to thisViewModels.defaultViewModelProviderFactory.
        return owner.value.let { storeOwner ->

            (storeOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }
    }
}

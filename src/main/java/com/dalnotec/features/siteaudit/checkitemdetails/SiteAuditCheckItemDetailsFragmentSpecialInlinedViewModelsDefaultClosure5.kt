/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the default factory of the store
 * owner held by the lazy delegate and falling back to the fragment's own default factory.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SiteAuditCheckItemDetailsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first call; an owner lacking a default factory
        // falls through to the fragment.
        return ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }

}

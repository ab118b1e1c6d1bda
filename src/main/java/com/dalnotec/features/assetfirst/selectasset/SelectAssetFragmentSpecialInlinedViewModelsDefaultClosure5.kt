/*
 * Chooses the ViewModelProvider.Factory to use. It prefers the owner's default factory when the
 * owner offers one, and otherwise falls back to the fragment's own default factory.
 */
package com.dalnotec.features.assetfirst.selectasset

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SelectAssetFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy resolves the owner if needed. The fragment fallback applies whenever
        // the owner does not implement HasDefaultViewModelProviderFactory.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Yields the ViewModelStore of a lazily resolved owner.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AssetIssueSelectorFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Forces the Lazy owner at the first call rather than at construction.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

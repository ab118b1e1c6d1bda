/*
 * Supplies the ViewModelStore of the lazily resolved owner. Reading the Lazy value here triggers
 * owner resolution if it has not happened yet.
 */
package com.dalnotec.features.assetfirst.selectasset

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectAssetFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}

/*
 * Returns the ViewModelStore of the lazily resolved owner, where the first call resolves the owner
 * and later calls reuse that same instance.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AssetListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

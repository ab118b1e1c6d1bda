/*
 * Returns the ViewModelStore of the lazily held owner. Reading ownerDelegate.value resolves the
 * owner on first use, and later calls reuse that same owner.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class AddAssetSearchFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

/*
 * Gives back the view model store of a lazily resolved owner.
 */
package com.dalnotec.features.managedasset.assetdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AssetRecordDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on the first call. The store is fetched again
        // on each call.
        return ownerDelegate.value.viewModelStore
    }
}

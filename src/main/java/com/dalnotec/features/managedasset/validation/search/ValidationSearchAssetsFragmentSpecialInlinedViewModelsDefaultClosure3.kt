/*
 * Yields the ViewModelStore of an owner held in a Lazy.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ValidationSearchAssetsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    /**
     * Reading value resolves the owner on first use; later calls reuse that same owner's store.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

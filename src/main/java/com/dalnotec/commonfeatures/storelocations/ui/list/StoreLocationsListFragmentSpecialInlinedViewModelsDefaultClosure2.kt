/*
 * Store producer that calls the owner producer on every invocation and returns that owner's
 * ViewModelStore, so the owner is looked up late.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLocationsListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}

/*
 * Returns the ViewModelStore of the lazily resolved owner, so the first invocation forces the lazy
 * owner to be created.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderAssetFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke() = ownerLazy.value.viewModelStore
}

/*
 * Reads the store from the lazily created owner on each call, so the owner is built only when a
 * store is first needed.
 */
package com.dalnotec.features.managedasset.attributelist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AttributeListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

/*
 * Returns the view-model store of the lazily resolved owner; the first invoke triggers the lazy
 * lookup of that owner.
 */
package com.dalnotec.features.searchtool

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearcherToolFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return ownerDelegate.value.viewModelStore }
}

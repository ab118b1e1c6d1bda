/*
 * Supplies the view model store of a lazily resolved owner; the first call forces the lazy owner,
 * and later calls reuse that resolved owner.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ValidationFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore
}

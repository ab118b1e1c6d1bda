/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is resolved on the first
 * invoke, not at construction.
 */
package com.dalnotec.features.assetfirst.adddescription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class AddDescriptionFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore

}

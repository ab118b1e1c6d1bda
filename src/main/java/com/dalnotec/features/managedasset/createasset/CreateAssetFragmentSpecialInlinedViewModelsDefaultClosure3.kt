/*
 * Returns the ViewModelStore of an owner held in a Lazy, so the owner is resolved only when a
 * store is first requested.
 */
package com.dalnotec.features.managedasset.createasset

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class CreateAssetFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : ()-> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

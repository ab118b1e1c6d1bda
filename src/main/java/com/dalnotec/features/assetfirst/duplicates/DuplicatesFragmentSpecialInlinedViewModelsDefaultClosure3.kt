/*
 * Returns the ViewModelStore of the owner held by a Lazy. Reading value on the first call resolves
 * that owner if nothing has resolved it yet.
 */
package com.dalnotec.features.assetfirst.duplicates

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class DuplicatesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}

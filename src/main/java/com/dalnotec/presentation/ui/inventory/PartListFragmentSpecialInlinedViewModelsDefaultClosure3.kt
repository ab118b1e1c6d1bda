/*
 * Supplies the ViewModelStore of a lazily resolved owner. The owner is first resolved only when
 * this function is invoked.
 */
package com.dalnotec.presentation.ui.inventory

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PartListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

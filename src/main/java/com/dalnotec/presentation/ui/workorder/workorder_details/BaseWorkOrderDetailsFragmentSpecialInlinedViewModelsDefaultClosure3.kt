/*
 * Function object that returns the view model store of a lazily resolved owner; the owner is
 * resolved on first use.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class BaseWorkOrderDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

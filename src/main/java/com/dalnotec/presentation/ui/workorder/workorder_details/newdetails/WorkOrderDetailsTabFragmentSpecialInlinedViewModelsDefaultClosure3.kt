/*
 * Returns the ViewModelStore of the lazily resolved owner; reading ownerDelegate.value creates it
 * once and reuses it afterwards.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderDetailsTabFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}

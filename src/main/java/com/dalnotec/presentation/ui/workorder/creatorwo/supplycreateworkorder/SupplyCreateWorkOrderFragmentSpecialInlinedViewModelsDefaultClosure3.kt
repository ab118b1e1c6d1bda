/*
 * Yields the view model store of a lazily resolved owner. The first call forces the Lazy, and
 * later calls reuse that owner.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SupplyCreateWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

/*
 * Returns the ViewModelStore of the owner in the lazy delegate; the owner is resolved only when a
 * store is first requested.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InteractiveTroubleShootingFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

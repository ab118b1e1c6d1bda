/*
 * Supplies the ViewModelStore of a lazily resolved owner whenever this function is invoked.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class TroubleShootingFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The first read of ownerDelegate.value runs the lazy lookup, and later calls reuse that
     * owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Supplier that resolves the [ViewModelStore] from the underlying lazy owner.
 *
 * @property ownerDelegate Lazy delegate of the [ViewModelStoreOwner] in whose store the view model lives.
 */
class InteractiveTroubleshootingTreeDecisionFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * Reading the lazy value here is what first resolves the owner; calling this before the owner
     * is usable fails inside the producer.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

/*
 * Returns the ViewModelStore of the lazy owner; the first call forces the Lazy, later calls reuse
 * that owner.
 */
package com.dalnotec.presentation.ui.workorder.filters

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class WorkOrderFilterFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}

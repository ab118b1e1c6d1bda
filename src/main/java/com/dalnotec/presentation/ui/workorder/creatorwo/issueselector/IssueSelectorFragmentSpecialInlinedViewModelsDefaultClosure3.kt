/*
 * Supplies the ViewModelStore of a lazily resolved owner, and the first call is what resolves the
 * Lazy owner.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class IssueSelectorFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

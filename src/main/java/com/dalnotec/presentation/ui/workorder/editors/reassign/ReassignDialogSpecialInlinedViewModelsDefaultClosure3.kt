/*
 * Returns the ViewModelStore of a lazily held owner, which is resolved only on the first
 * invocation.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ReassignDialogSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

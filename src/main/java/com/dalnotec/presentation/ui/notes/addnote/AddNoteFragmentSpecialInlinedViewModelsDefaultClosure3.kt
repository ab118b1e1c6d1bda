/*
 * Returns the ViewModelStore of a lazily resolved owner; the first read of ownerDelegate.value
 * runs the lazy initializer, and later reads reuse its result.
 */
package com.dalnotec.presentation.ui.notes.addnote

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddNoteFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

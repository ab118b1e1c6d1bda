/*
 * Resolves the lazy owner on each call and returns its view-model store, so the owner is produced
 * only when a store is first requested.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SCUIAddNoteFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}

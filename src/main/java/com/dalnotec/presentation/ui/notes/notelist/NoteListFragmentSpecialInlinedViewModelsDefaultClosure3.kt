/*
 * Reads the view model store from a lazily resolved owner, so the owner is only produced when a
 * store is first asked for.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class NoteListFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on first use, and later calls reuse that same
        // owner.
        var viewModelStore: ViewModelStore = (ownerDelegate.value).viewModelStore
        return viewModelStore
    }
}

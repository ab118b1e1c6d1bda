/*
 * Wraps an owner producer so that each call re-invokes it and returns the ViewModelStoreOwner it
 * yields.
 */
package com.dalnotec.presentation.ui.notes.addnote

import androidx.lifecycle.ViewModelStoreOwner

class AddNoteFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

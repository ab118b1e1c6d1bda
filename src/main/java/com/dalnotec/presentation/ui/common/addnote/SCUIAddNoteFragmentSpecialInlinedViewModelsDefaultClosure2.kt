/*
 * Invokes the owner producer and casts its result to ViewModelStoreOwner; a non-owner result
 * throws ClassCastException.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.lifecycle.ViewModelStoreOwner

class SCUIAddNoteFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

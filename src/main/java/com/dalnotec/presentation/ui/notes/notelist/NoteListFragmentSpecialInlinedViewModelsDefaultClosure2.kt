/*
 * Forwards each call to the wrapped owner producer and returns whatever view model store owner it
 * yields, with nothing cached here.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class NoteListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

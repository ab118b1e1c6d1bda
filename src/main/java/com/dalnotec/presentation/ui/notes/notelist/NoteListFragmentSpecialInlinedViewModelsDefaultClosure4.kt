/*
 * Picks the creation extras for building a view model by falling back through three sources. The
 * optional caller-supplied producer comes first. Next come the owner's default extras, when the
 * owner implements the default-factory interface. Last come the empty extras.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class NoteListFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras?
        if (extrasProducer != null) {
            creationExtras = extrasProducer()
            // A producer that returns null does not end the search, and the owner is consulted
            // next.
            if (creationExtras != null) {
                return creationExtras
            }
        }
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val owner2: HasDefaultViewModelProviderFactory?
        if (owner is HasDefaultViewModelProviderFactory) {
            owner2 = owner
        } else {
            owner2 = null as HasDefaultViewModelProviderFactory?
        }
        if (owner2 != null) {
            creationExtras = owner2.defaultViewModelCreationExtras
            return creationExtras
        }
        creationExtras = CreationExtras.Empty
        return creationExtras
    }
}

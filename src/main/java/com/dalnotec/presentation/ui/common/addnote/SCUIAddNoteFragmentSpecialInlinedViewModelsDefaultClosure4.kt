/*
 * Chooses creation extras for a view model, preferring the supplied producer.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SCUIAddNoteFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A present producer's result is used as is, and the lazy owner is never resolved then.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            // Owners that provide defaults supply their own extras; any other owner yields
            // CreationExtras.Empty.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}

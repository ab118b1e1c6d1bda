/*
 * Supplies CreationExtras for a view-model lookup: a given producer wins, otherwise the lazily
 * resolved owner's default extras, otherwise an empty set.
 */
package com.dalnotec.features.select

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TextSelectFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only when no producer was passed in.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}

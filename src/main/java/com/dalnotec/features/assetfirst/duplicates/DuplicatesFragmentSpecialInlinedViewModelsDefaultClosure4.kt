/*
 * Picks CreationExtras in priority order: the optional producer's result if non-null, else the
 * owner's default extras, else CreationExtras.Empty.
 */
package com.dalnotec.features.assetfirst.duplicates

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class DuplicatesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        var extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Reached only when the producer is absent or returned null, so otherwise the owner Lazy
        // is not touched.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}

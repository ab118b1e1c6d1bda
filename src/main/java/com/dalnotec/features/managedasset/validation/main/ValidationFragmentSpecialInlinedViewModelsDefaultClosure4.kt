/*
 * Picks the creation extras used to build a view model: caller-supplied extras come first, then
 * the owner's default extras, then an empty set.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ValidationFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, falls through to the owner; the lazy
        // owner is only resolved in that case.
        extrasProducer?.invoke()?.let {
            return it
        }

        val owner = ownerDelegate.value

        // Owners without a default factory contribute no extras, so the result is never null.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

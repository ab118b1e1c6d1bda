/*
 * Picks the CreationExtras used to create a view model. A supplied producer comes first, then the
 * owner's default extras, then an empty set.
 */
package com.dalnotec.features.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoginFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // When the producer is null, the code falls through to the owner, and reading the owner
        // resolves the lazy delegate.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory supplies no extras, so Empty is returned.
            CreationExtras.Empty
        }
    }
}

/*
 * Builds the CreationExtras for a ViewModel, in this order: extras from the optional producer,
 * then the owner's default extras, then an empty set.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InteractiveTroubleShootingFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        val foundExtras = extrasProducer?.invoke()
        if (foundExtras != null) return foundExtras
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gives
        // CreationExtras.Empty.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}

/*
 * Picks the CreationExtras for building a view model, preferring extras from the caller and
 * otherwise using the owner's defaults.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WorkOrderDetailsTabFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner lookup.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // Owners lacking a default factory contribute nothing, so CreationExtras.Empty is
        // returned.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}

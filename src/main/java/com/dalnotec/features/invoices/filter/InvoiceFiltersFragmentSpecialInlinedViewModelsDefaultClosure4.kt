/*
 * Produces the CreationExtras used when a view model is created, and prefers an explicit producer
 * over anything the owner supplies.
 */
package com.dalnotec.features.invoices.filter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InvoiceFiltersFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * Picks the first of these that applies: the producer's result when a producer is given, then
     * the owner's default extras when the owner has a default factory, and CreationExtras.Empty
     * otherwise.
     */
    override fun invoke() = extrasProducer?.invoke() ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
        (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    } else CreationExtras.Empty
}

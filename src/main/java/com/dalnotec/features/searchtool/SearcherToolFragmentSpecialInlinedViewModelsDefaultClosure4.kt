/*
 * Supplies view-model creation extras: the given producer's result when it yields one, otherwise
 * the owner's default extras, and CreationExtras.Empty when the owner has no defaults.
 */
package com.dalnotec.features.searchtool

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearcherToolFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        return if(factoryPromise != null) {
            factoryPromise
        } else {
            // The lazy owner is resolved only on this branch, so a producer that yields extras
            // never forces it.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        }
    }
}

/*
 * Chooses creation extras for building a view model: a given producer's non-null result comes
 * first, then the owner's default extras, then empty extras.
 */
package com.dalnotec.features.siteaudit.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MainSiteAuditFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner's
        // defaults.
        extrasProducer?.let { it.invoke()?.let { extras -> return extras } }
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

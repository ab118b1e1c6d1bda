/*
 * Produces the CreationExtras for a ViewModel request against a lazily resolved owner.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SiteAuditStatisticItemDetailsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // Extras from an explicit producer win. Otherwise the owner's default extras are used, or
        // Empty if the owner has no default factory, so the result is never null. Reading
        // ownerDelegate.value resolves the lazy owner on first use.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

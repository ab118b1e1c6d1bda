/*
 * Supplies CreationExtras for a view model lookup. A non-null result from the optional producer
 * wins. Otherwise the lazily resolved owner's default extras are used, or empty extras if the
 * owner has none.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SiteAuditCheckItemTemplatesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An absent producer, or one returning null, falls through to the owner.
        extrasProducer?.invoke()?.let { return it }

        // The lazy owner is only resolved here, when the producer gave nothing.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

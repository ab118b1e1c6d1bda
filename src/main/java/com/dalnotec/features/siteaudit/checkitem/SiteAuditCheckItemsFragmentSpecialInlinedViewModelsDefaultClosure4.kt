/*
 * Produces CreationExtras for view model creation, preferring an explicit producer and otherwise
 * falling back to the owner's defaults.
 */
package com.dalnotec.features.siteaudit.checkitem

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SiteAuditCheckItemsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Order: the extrasProducer result if a producer is given, else the owner's
        // defaultViewModelCreationExtras when it implements HasDefaultViewModelProviderFactory,
        // else CreationExtras.Empty; the lazy owner is resolved only when no producer exists.
        return extrasProducer?.invoke() ?: owner.value.let { storeOwner ->

            (storeOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}

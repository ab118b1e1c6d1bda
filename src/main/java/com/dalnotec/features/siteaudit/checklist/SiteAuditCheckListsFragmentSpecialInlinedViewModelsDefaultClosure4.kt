/*
 * Produces the CreationExtras for creating a view model by trying three sources in turn, with a
 * lazily resolved owner.
 */
package com.dalnotec.features.siteaudit.checklist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SiteAuditCheckListsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A non-null producer result wins. If the producer is absent or returns null, the owner is
        // resolved and supplies its default extras if it implements
        // HasDefaultViewModelProviderFactory. Otherwise Empty is used, so the result is never
        // null.
        val extras =
            extrasProducer?.invoke()
                ?: ownerDelegate.value.let { owner ->
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                }
                ?: CreationExtras.Empty
        return extras
    }
}

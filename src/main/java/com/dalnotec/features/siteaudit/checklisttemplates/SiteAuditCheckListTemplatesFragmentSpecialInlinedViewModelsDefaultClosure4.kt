/*
 * Builds CreationExtras for a view model lookup by trying three sources in order and keeping the
 * first one that is not null.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class SiteAuditCheckListTemplatesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer falls through to the owner's default extras, and owners without
        // HasDefaultViewModelProviderFactory end at CreationExtras.Empty.
        return extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}

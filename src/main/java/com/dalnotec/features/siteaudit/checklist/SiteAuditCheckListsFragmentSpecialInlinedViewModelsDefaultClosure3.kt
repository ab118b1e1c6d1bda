/*
 * Returns the ViewModelStore of a lazily supplied owner, so the owner is not resolved until a
 * store is requested.
 */
package com.dalnotec.features.siteaudit.checklist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SiteAuditCheckListsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

/*
 * Each call returns the ViewModelStore of an owner that is resolved lazily, as a no-argument
 * function.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SiteAuditCheckListTemplatesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The owner is resolved on the first call, and later calls reuse that same instance.
        return ownerDelegate.value.viewModelStore
    }
}

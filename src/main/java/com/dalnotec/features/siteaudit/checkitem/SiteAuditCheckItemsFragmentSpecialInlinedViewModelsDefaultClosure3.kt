/*
 * Supplies the ViewModelStore of the lazily resolved owner, resolving that owner on first call.
 */
package com.dalnotec.features.siteaudit.checkitem

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SiteAuditCheckItemsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

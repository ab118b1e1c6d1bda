/*
 * Supplies the view model store of the owner behind the Lazy, and reading value resolves that
 * owner if it has not been resolved yet.
 */
package com.dalnotec.features.siteaudit.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainSiteAuditFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}

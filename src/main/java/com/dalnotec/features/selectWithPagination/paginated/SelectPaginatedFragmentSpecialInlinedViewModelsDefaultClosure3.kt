/*
 * Gives the ViewModelStore of a lazily resolved owner each time it is called.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class SelectPaginatedFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The first call resolves the Lazy owner, and later calls reuse that owner but read its store
     * again each time.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

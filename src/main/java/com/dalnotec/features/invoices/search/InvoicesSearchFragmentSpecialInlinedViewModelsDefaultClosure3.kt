/*
 * Supplies the ViewModelStore of a lazily resolved owner.
 */
package com.dalnotec.features.invoices.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InvoicesSearchFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * The lazy owner is resolved on first use and reused by later calls.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

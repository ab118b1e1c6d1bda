/*
 * Returns the ViewModelStore of the lazily resolved owner.
 */
package com.dalnotec.features.invoices.details.shortdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class InvoiceDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value runs the owner's lazy initializer on the first call, not at construction.
        return ownerDelegate.value.viewModelStore
    }
}

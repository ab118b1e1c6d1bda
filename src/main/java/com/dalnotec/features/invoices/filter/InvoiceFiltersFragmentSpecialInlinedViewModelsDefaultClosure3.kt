/*
 * Returns the view model store of the owner held in the Lazy, so the first call runs the Lazy's
 * initializer if it has not yet run.
 */
package com.dalnotec.features.invoices.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InvoiceFiltersFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}

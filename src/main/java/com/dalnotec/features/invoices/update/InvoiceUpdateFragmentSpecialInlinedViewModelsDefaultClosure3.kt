/*
 * Returns the view model store of a lazily held owner; reading the Lazy on invoke resolves the
 * owner then, not at construction.
 */
package com.dalnotec.features.invoices.update

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class InvoiceUpdateFragmentSpecialInlinedViewModelsDefaultClosure3(internal val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

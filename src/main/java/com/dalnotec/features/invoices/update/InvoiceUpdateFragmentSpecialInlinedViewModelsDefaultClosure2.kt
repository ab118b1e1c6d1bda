/*
 * Delegates each invoke to the wrapped owner producer without caching, so callers get whatever
 * that producer returns at call time.
 */
package com.dalnotec.features.invoices.update

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class InvoiceUpdateFragmentSpecialInlinedViewModelsDefaultClosure2(internal val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

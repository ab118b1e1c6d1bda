/*
 * Calls the wrapped producer on each invocation. The ViewModelStoreOwner is resolved when this is
 * invoked, not when it is built.
 */
package com.dalnotec.features.invoices.list

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class InvoicesFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke()
}

/*
 * Calls the stored producer on every invocation, so nothing is cached and each call may return a
 * different owner.
 */
package com.dalnotec.features.managedasset.attributelist

import androidx.lifecycle.ViewModelStoreOwner

class AttributeListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/*
 * Defers to a wrapped producer of ViewModelStoreOwner.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.lifecycle.ViewModelStoreOwner

class ValidationSearchAssetsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    /**
     * Nothing is cached here, so the wrapped producer runs again on every call.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

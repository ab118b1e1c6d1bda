/*
 * Turns an untyped owner producer into a typed one. The cast throws if the producer yields null or
 * anything that is not a ViewModelStoreOwner.
 */
package com.dalnotec.features.assetfirst.selectasset

import androidx.lifecycle.ViewModelStoreOwner

class SelectAssetFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

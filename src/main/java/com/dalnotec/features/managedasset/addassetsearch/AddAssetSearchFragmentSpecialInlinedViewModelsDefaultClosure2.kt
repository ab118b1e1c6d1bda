/*
 * Forwards every call to the wrapped owner producer and does not cache its result.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.lifecycle.ViewModelStoreOwner

class AddAssetSearchFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()
}

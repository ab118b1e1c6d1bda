/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer, and a result that is not
 * an owner throws ClassCastException.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.lifecycle.ViewModelStoreOwner

class AssetListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

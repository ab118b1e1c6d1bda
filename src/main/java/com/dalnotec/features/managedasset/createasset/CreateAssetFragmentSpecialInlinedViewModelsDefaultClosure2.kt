/*
 * Calls the given producer and casts its result to ViewModelStoreOwner, so a result that is not an
 * owner throws ClassCastException.
 */
package com.dalnotec.features.managedasset.createasset

import androidx.lifecycle.ViewModelStoreOwner

class CreateAssetFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

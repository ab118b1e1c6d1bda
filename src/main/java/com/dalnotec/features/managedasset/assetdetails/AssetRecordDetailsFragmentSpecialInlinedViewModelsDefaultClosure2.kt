/*
 * Calls the given owner producer each time it is invoked and returns whatever it yields.
 */
package com.dalnotec.features.managedasset.assetdetails

import androidx.lifecycle.ViewModelStoreOwner

class AssetRecordDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // Nothing is cached, so each call runs the producer again.
        return ownerProducer.invoke()
    }
}

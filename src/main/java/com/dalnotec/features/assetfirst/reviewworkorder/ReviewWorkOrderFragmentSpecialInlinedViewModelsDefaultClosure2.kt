/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import androidx.lifecycle.ViewModelStoreOwner

class ReviewWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // If the producer returns any other type, the cast throws ClassCastException.
        return ownerProducer() as ViewModelStoreOwner
    }

}

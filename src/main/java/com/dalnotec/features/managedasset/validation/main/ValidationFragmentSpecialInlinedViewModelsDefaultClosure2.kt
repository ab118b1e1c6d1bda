/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields at that
 * moment.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.lifecycle.ViewModelStoreOwner

class ValidationFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()
}

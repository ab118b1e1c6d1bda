/*
 * Calls the wrapped owner producer on every invocation and caches nothing.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderAssetFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()
}

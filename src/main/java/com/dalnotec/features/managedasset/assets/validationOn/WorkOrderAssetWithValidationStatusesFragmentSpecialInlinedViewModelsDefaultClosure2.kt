/*
 * Calls the wrapped producer on every invoke and keeps no result of its own, so any caching
 * depends on that producer.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderAssetWithValidationStatusesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

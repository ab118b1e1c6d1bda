/*
 * Function object that calls the given owner producer on every invoke and caches nothing itself.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.lifecycle.ViewModelStoreOwner

class BaseWorkOrderDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/*
 * Forwards each invoke to ownerProducer, so a fresh owner lookup happens per call rather than
 * being cached.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderDetailsTabFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}

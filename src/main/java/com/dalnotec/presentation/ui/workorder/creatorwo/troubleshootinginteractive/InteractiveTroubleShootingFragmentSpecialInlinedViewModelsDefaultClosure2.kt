/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import androidx.lifecycle.ViewModelStoreOwner

class InteractiveTroubleShootingFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

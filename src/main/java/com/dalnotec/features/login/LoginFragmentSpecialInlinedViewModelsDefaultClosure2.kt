/*
 * Turns a producer of an untyped owner into a ViewModelStoreOwner. The cast throws if the produced
 * value is null or of another type.
 */
package com.dalnotec.features.login

import androidx.lifecycle.ViewModelStoreOwner

class LoginFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

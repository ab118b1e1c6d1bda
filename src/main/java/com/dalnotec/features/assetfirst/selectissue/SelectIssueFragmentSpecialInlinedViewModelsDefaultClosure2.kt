/*
 * Wraps an untyped producer and casts whatever it returns to a ViewModelStoreOwner on every call.
 */
package com.dalnotec.features.assetfirst.selectissue

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SelectIssueFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // If the producer returns null or a non-owner object, this cast throws.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

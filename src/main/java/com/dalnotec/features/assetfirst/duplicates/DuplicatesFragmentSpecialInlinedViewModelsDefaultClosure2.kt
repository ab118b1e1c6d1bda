/*
 * Wraps a ViewModelStoreOwner producer as a function object; each call runs the producer again and
 * caches nothing.
 */
package com.dalnotec.features.assetfirst.duplicates

import androidx.lifecycle.ViewModelStoreOwner

class DuplicatesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

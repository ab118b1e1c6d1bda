/*
 * Supplies a ViewModelStore on demand by calling the stored producer and reading the store from
 * the owner it returns.
 */
package com.dalnotec.commonfeatures.textselect

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class TextSelectFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The cast throws ClassCastException if the producer returns no ViewModelStoreOwner.
        val viewModelStore: ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        return viewModelStore
    }
}

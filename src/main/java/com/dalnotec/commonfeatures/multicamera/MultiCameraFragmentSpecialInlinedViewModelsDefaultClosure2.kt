/*
 * Asks ownerProducer for a ViewModelStoreOwner on every invoke, so the store is looked up lazily,
 * not at construction.
 */
package com.dalnotec.commonfeatures.multicamera

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MultiCameraFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}

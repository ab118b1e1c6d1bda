/*
 * Looks up a view-model store lazily by asking the producer for an owner and returning its store.
 */
package com.dalnotec.commonfeatures.imageviewer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ImageViewerFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    /**
     * The producer runs on every call, so the store is never cached here.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

/*
 * Calls the given producer on every invoke, so the ViewModelStoreOwner is fetched anew rather than
 * cached.
 */
package com.dalnotec.features.searchtool

import androidx.lifecycle.ViewModelStoreOwner

class SearcherToolFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return ownerProducer() }
}

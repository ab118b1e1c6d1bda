/*
 * Wraps an owner producer as a Function0, calling the producer again on every invoke rather than
 * keeping its result.
 */
package com.dalnotec.presentation.ui.search_asset

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class SearchAssetFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}

/*
 * Runs the wrapped owner producer again on each call, so any caching has to happen in the caller.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import androidx.lifecycle.ViewModelStoreOwner

class SingleLineChooseFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

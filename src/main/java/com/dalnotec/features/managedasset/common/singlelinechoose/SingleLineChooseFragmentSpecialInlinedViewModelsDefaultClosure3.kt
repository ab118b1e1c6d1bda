/*
 * Reads the view-model store from a lazily resolved owner, so the first call forces that Lazy to
 * resolve.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SingleLineChooseFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

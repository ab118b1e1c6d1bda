/*
 * Supplies the ViewModelStore of the lazily resolved owner: the first invoke forces ownerDelegate,
 * and later calls reuse that owner.
 */
package com.dalnotec.features.addcomment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddCommentFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

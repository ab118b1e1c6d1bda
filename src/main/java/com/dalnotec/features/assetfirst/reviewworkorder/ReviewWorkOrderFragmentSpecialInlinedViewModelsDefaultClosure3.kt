/*
 * Gives the view model store of the lazily resolved owner.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ReviewWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner the first time, so the owner producer runs at this
        // point.
        return ownerDelegate.value.viewModelStore
    }

}

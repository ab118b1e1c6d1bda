/*
 * Supplies a ViewModelStore by reading it from a lazily obtained owner each time it is invoked.
 */
package com.dalnotec.features.assetfirst.selectissue

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class SelectIssueFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading value creates the lazy owner on the first call, and later calls reuse that same
        // owner.
        return ownerDelegate.value.viewModelStore
    }
}

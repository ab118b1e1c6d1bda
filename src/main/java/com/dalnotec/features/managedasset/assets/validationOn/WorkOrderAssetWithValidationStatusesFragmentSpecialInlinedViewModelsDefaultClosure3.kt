/*
 * Returns the ViewModelStore of the lazily resolved owner, and reading owner.value runs the Lazy's
 * initializer on the first call.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderAssetWithValidationStatusesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

/*
 * Chooses the ViewModelProvider.Factory, taking the lazily resolved owner's default factory when
 * it has one and the fragment's default factory otherwise.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderAssetWithValidationStatusesFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        // The as? cast gives null for an owner without a default factory, and the elvis then takes
        // the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Chooses the CreationExtras used when building a view model, through a fixed order of fallbacks.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ValidationSearchAssetsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // An explicit producer wins; if it is null, the lazily resolved owner's default extras are
        // used when it implements HasDefaultViewModelProviderFactory, otherwise
        // CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

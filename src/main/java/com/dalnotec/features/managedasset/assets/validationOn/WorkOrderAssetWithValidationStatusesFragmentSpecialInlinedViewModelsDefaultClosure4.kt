/*
 * Chooses the CreationExtras for building a view model, trying the optional producer first, then
 * the owner's default extras, then CreationExtras.Empty.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WorkOrderAssetWithValidationStatusesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner's
        // defaults.
        extrasProducer?.invoke()?.let { return it }
        val owner = owner.value
        // Resolving the owner here forces the Lazy.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}

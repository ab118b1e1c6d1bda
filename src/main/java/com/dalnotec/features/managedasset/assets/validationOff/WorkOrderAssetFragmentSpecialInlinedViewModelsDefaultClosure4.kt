/*
 * Picks the CreationExtras for building a view model: the supplied producer's result comes first,
 * then the owner's default extras, then the empty extras.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WorkOrderAssetFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // When the producer exists and yields extras, they are returned at once and the lazy owner
        // is never touched.
        extrasProducer?.invoke()
            ?.let { return it }

        val owner = ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

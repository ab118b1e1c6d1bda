/*
 * Chooses creation extras in a fixed order and never returns null.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SupplyCreateWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An explicit producer wins. Otherwise an owner implementing
        // HasDefaultViewModelProviderFactory supplies its defaults, and failing both,
        // CreationExtras.Empty is used.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

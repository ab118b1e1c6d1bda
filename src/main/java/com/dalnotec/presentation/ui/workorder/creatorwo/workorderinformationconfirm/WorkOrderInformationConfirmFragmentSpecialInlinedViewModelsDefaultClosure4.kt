/*
 * Picks creation extras in a fixed order: the explicit producer when given, else the owner's
 * default extras if it exposes a default factory, else CreationExtras.Empty, so the result is
 * never null.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WorkOrderInformationConfirmFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

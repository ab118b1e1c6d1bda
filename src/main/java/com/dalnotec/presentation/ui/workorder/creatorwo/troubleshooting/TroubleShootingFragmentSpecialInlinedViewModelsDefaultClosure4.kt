/*
 * Produces the CreationExtras for a view model request and chooses between an explicit producer
 * and the extras of a lazily resolved owner.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class TroubleShootingFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A non-null extrasProducer always wins; otherwise an owner implementing
     * HasDefaultViewModelProviderFactory gives its default extras, and any other owner gives
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else
            CreationExtras.Empty
}

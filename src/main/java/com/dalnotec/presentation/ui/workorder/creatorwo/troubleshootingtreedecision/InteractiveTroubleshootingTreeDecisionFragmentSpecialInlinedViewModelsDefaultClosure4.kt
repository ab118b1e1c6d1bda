package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Supplier that yields creation extras, preferring the explicitly provided extras producer and falling back to the
 * default extras from the owner when available.
 *
 * @property extrasProducer Optional explicit producer of [CreationExtras]; when null the owner's defaults are used.
 * @property ownerDelegate Lazy delegate of the owner providing default extras.
 */
class InteractiveTroubleshootingTreeDecisionFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * Order matters: a non-null result from the explicit producer wins, then the owner's defaults,
     * and an owner without default-factory support yields Empty rather than null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

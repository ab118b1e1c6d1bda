/*
 * Picks creation extras for a view model in a fixed order: first the explicit producer's result,
 * then the owner's default extras, then CreationExtras.Empty.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ReviewWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // For example, with a null producer and an owner that does not implement
        // HasDefaultViewModelProviderFactory, the safe cast yields null and Empty is returned.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            owner as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}

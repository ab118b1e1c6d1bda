/*
 * Produces CreationExtras, preferring a caller-supplied producer and otherwise falling back to the
 * defaults of the lazily resolved owner.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AssetIssueSelectorFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is only forced when no producer was supplied.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without default extras get the empty CreationExtras.
                CreationExtras.Empty
            }
        }
    }
}

/*
 * Produces the CreationExtras for a ViewModel lookup: a non-null producer always wins; otherwise
 * the extras come from the lazily resolved owner.
 */
package com.dalnotec.features.assetfirst.adddescription

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class AddDescriptionFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    // Owners that do not implement HasDefaultViewModelProviderFactory have no
                    // default extras, so CreationExtras.Empty is returned for them instead.
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }

}

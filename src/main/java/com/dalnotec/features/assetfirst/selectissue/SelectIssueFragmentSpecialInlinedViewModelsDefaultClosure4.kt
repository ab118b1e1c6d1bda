/*
 * Produces the CreationExtras used to build a view model. It prefers a producer given by the
 * caller and otherwise uses the defaults of the lazily resolved owner.
 */
package com.dalnotec.features.assetfirst.selectissue

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class SelectIssueFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The fallback block runs only when no extras producer was supplied.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners that offer no default factory contribute no extras.
                CreationExtras.Empty
            }
        }
    }
}

/*
 * Picks the creation extras for building a view model: the optional producer's extras come first,
 * then the owner's default extras, then an empty set.
 */
package com.dalnotec.features.proposal.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ProposalDetailsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // This step is passed over when there is no producer or it returns null, and only then is
        // the owner resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

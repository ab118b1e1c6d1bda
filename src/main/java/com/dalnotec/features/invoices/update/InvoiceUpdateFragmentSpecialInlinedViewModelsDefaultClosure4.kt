/*
 * Resolves creation extras in priority order: the extras producer's result if present, else the
 * owner's default extras, else CreationExtras.Empty.
 */
package com.dalnotec.features.invoices.update

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class InvoiceUpdateFragmentSpecialInlinedViewModelsDefaultClosure4(
    internal val extrasProducer: (() -> Any)?,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls through to the owner only when the producer is null or returns null; a non-null
        // result that is not CreationExtras fails the cast.
        return extrasProducer?.invoke() as CreationExtras?
            ?: (if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras

            } else {
                CreationExtras.Empty
            })
    }
}

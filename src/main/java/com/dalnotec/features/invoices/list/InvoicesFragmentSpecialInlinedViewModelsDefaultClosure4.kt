/*
 * Picks CreationExtras from ordered fallbacks: the optional producer's result first, then the
 * owner's default extras, then an empty set.
 */
package com.dalnotec.features.invoices.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class InvoicesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // For example, with a null producer and an owner that does not implement
        // HasDefaultViewModelProviderFactory, both steps yield null and CreationExtras.Empty is
        // returned. A producer that returns null also falls through, and the Lazy owner is forced
        // only in that case.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty
    }
}

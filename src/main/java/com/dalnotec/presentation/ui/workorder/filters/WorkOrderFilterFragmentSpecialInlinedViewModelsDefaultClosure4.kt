/*
 * Picks the CreationExtras for building a ViewModel: the caller's extras producer wins when set;
 * otherwise the lazy owner's default extras, or CreationExtras.Empty when the owner lacks
 * HasDefaultViewModelProviderFactory.
 */
package com.dalnotec.presentation.ui.workorder.filters

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

public class WorkOrderFilterFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
            ?.invoke()
        return if (factoryPromise != null) {
            factoryPromise
        } else {
            // Forcing the Lazy happens only here, so a set producer leaves the owner unresolved.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}

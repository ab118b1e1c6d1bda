/*
 * Chooses the view model factory, preferring the owner's default factory and falling back to the
 * fragment's own default factory when the owner lacks one.
 */
package com.dalnotec.features.invoices.update

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class InvoiceUpdateFragmentSpecialInlinedViewModelsDefaultClosure5(
    internal val thisViewModels: Fragment,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory

        } else {
            // An owner without HasDefaultViewModelProviderFactory yields null here, which the
            // elvis below replaces with the fragment's factory.
            null
        }) ?: thisViewModels.defaultViewModelProviderFactory
    }
}

/*
 * Chooses the ViewModelProvider.Factory, preferring the owner's default factory and falling back
 * to the captured fragment's default factory.
 */
package com.dalnotec.features.invoices.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class InvoicesFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy owner is read on every call. If the owner does not implement
        // HasDefaultViewModelProviderFactory, the as? cast yields null and
        // fragment.defaultViewModelProviderFactory is used instead.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}

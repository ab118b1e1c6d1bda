/*
 * Chooses the ViewModelProvider.Factory. The lazy owner is always resolved first. If it implements
 * HasDefaultViewModelProviderFactory, its default factory is returned. Otherwise the fallback is
 * the fragment's own defaultViewModelProviderFactory, so a plain ViewModelStoreOwner still gets a
 * factory.
 */
package com.dalnotec.features.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value
            .let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
            ?: fragment.defaultViewModelProviderFactory
    }
}

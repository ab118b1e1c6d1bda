/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup, preferring the lazily resolved
 * owner's default factory and otherwise using the fragment's own default factory.
 */
package com.dalnotec.features.assetfirst.adddescription

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class AddDescriptionFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            // An owner without HasDefaultViewModelProviderFactory yields null here, which makes
            // the elvis fall back to the fragment.
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else
                null
        } ?: fragment.defaultViewModelProviderFactory

}

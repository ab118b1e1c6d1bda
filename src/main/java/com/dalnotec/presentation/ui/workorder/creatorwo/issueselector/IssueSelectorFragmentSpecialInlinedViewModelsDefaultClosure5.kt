/*
 * Picks the ViewModelProvider.Factory for view-model creation by preferring the lazily resolved
 * owner's default factory.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class IssueSelectorFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * An owner that is not a HasDefaultViewModelProviderFactory falls back to the fragment's own
     * default factory, so this call never returns null.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

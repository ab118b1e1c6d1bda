package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Supplier that yields the factory for creating the view model: the owner's default factory when it provides one,
 * otherwise the fragment's own default factory.
 *
 * @property fragment The fragment owning the view model (used as the fallback factory source).
 * @property ownerDelegate Lazy delegate of the owner that may provide a default factory.
 */
class InteractiveTroubleshootingTreeDecisionFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * Unlike the extras supplier, there is no explicit factory producer here; an owner without a
     * default factory falls back to the fragment's own factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

/*
 * Supplies the ViewModel factory for a lazily resolved store owner, preferring that owner's own
 * default factory and otherwise using the fragment's default factory.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ConfirmWorkOrderCreatedDialogSpecialInlinedViewModelsDefaultClosure5(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value here resolves the lazy owner on first call.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

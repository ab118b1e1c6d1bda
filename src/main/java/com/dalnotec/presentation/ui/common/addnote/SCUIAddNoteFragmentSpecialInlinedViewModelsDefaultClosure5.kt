/*
 * Picks the view-model factory: the owner's default factory when the owner provides one, otherwise
 * the captured fragment's default factory.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SCUIAddNoteFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the lazy owner here may produce it; an owner lacking
        // HasDefaultViewModelProviderFactory falls through to the fragment.
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
            return it
        }

        return thisViewModels.defaultViewModelProviderFactory
    }
}

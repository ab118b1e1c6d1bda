/*
 * Chooses the factory used to build a view model. It takes the lazily resolved owner's default
 * factory when the owner provides one, and otherwise falls back to the captured fragment's own
 * default factory. The owner is read through the lazy delegate on each call.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class NoteListFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<Factory>(0), Function0<Factory> {
    override fun invoke(): Factory {
        var defaultViewModelProviderFactory: Factory
        val owner: ViewModelStoreOwner = ownerDelegate.value
        var owner2: HasDefaultViewModelProviderFactory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            owner2 = owner as HasDefaultViewModelProviderFactory
        }
        if (owner2 != null) {
            defaultViewModelProviderFactory = owner2.defaultViewModelProviderFactory
            // A null factory from the owner still falls through to the fragment below.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner lacks the default-factory interface or returned no factory.
        defaultViewModelProviderFactory = this.fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}

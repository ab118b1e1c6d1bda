/*
 * Gives the ViewModelStore of a lazily resolved owner. Reading the value resolves the owner on
 * first use if it has not been resolved yet.
 */
package com.dalnotec.features.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LoginFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

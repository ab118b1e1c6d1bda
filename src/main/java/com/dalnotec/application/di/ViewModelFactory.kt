/*
 * Creates view models for ViewModelProvider by looking up the requested class in the provider map
 * that Dagger assembles from the @IntoMap entries in ViewModelModule.
 */
package com.dalnotec.application.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Suppress("UNCHECKED_CAST")
@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup needs the exact class that was requested. A subclass, or a view model that
        // has no map entry, finds no provider.
        val creator = viewModels[modelClass]
        val viewModel = creator?.get() as T
        return viewModel
    }

}

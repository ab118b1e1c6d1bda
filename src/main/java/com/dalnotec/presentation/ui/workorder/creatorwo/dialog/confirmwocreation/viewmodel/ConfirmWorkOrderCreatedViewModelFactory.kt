/*
 * Builds ConfirmWorkOrderCreatedViewModel instances for a ViewModelProvider, combining a
 * per-dialog ConfirmWorkOrderParams supplied at runtime with dependencies injected by Dagger.
 * Callers first get a factory instance through the nested assisted Factory, passing only the
 * params, then hand that factory to a ViewModelProvider, which calls create.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ConfirmWorkOrderCreatedViewModelFactory @AssistedInject constructor(
    @Assisted val confirmWorkOrderParams: ConfirmWorkOrderParams,
    private val scUserAccess: ScmUserAccess,
    private val dispatcherProvider: DispatcherProvider,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModelProvider.Factory {

    /**
     * Dagger generates this interface's implementation, filling every non-assisted constructor
     * argument from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(confirmWorkOrderParams: ConfirmWorkOrderParams): ConfirmWorkOrderCreatedViewModelFactory
    }

    /**
     * modelClass is never consulted, so the same view model type is built for every request, and
     * the unchecked cast only holds when the provider asks for ConfirmWorkOrderCreatedViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfirmWorkOrderCreatedViewModel(
        confirmWorkOrderParams,
        scUserAccess,
        dispatcherProvider,
        phoneNumberFormatter
    ) as T
}

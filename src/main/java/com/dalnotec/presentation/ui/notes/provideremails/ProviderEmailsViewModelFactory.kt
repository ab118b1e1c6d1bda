/*
 * Creates ProviderEmailsViewModel for an Android ViewModelProvider, carrying the screen's starting
 * email list as an assisted argument beside three injected dependencies. A caller passes the list
 * to the nested Factory and hands the result to a ViewModelProvider, which calls create when the
 * view model is needed.
 */
package com.dalnotec.presentation.ui.notes.provideremails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ProviderEmailsViewModelFactory @AssistedInject constructor(
    @Assisted private val providerEmails: List<ProviderEmailUi>,
    private val providerEmailUiMapper: ProviderEmailUiMapper,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(providerEmails: List<ProviderEmailUi>): ProviderEmailsViewModelFactory
    }

    /**
     * modelClass is not checked, so the unchecked cast holds only when ProviderEmailsViewModel is
     * the class requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProviderEmailsViewModel(providerEmails, providerEmailUiMapper, exceptionsEmitter, dispatcherProvider) as T
}

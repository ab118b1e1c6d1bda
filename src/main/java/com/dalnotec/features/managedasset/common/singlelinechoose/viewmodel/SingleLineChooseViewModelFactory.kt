/*
 * Creates SingleLineChooseViewModel through the ViewModelProvider API. It combines screen params
 * supplied at runtime with dependencies that Dagger injects. Callers first get this factory from
 * the nested assisted Factory by passing params, then hand it to a ViewModelProvider, which calls
 * create.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * [ViewModelProvider.Factory] for creating [SingleLineChooseViewModel]
 */
class SingleLineChooseViewModelFactory @AssistedInject constructor(
    @Assisted private val params: SingleLineChooseUiData,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val managedAssetsInteractor: ManagedAssetInteractor,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val nfcProvider: NfcProvider
) : ViewModelProvider.Factory {

    /**
     * Because of erasure the cast to T is unchecked, so asking for another ViewModel class raises
     * no error here. The mismatch shows up only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and each call builds a new view model from the same params and
        // dependencies.
        return SingleLineChooseViewModel(
            params,
            resourceProvider,
            dispatcherProvider,
            storeLocationInteractor,
            managedAssetsInteractor,
            exceptionsEmitter,
            nfcProvider
        ) as T
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only params is passed here. Dagger supplies every other constructor argument, including
         * the emitter qualified by FlowContainerExceptionsObserver.
         */
        fun create(params: SingleLineChooseUiData): SingleLineChooseViewModelFactory
    }
}

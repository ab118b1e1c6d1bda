/*
 * Creates AddDescriptionViewModel through assisted injection. Dagger supplies the exception
 * emitter, the resource and dispatcher providers and the store interactor, while the caller passes
 * CreateWorkOrderParams at runtime through the nested Factory. ViewModelProvider then calls
 * create, which combines both sets of values.
 */
package com.dalnotec.features.assetfirst.adddescription.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Shared key that ties the assisted constructor parameter to the matching Factory.create
 * parameter, so both must use the same string.
 */
private const val DUPLICATE_PARAMS = "DuplicateFragmentParams"

class AddDescriptionViewModelFactory @AssistedInject constructor(
    @Assisted(DUPLICATE_PARAMS) private val duplicateFragmentParams: CreateWorkOrderParams,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val storeInteractor: StoreLocationInteractor,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(DUPLICATE_PARAMS) duplicateFragmentParams: CreateWorkOrderParams): AddDescriptionViewModelFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read: an AddDescriptionViewModel is always built and cast to T.
        return AddDescriptionViewModel(
            duplicateFragmentParams,
            exceptionsEmitter,
            resourceProvider,
            dispatcherProvider,
            storeInteractor,
        ) as T
    }
}

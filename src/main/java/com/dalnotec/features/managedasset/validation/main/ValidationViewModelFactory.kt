/*
 * Builds ValidationViewModel instances for the ViewModelProvider using Dagger assisted injection.
 * The asset id and managed asset type are given at runtime through the nested Factory, while every
 * other dependency comes from the graph. The shared exceptions emitter is the one bound under
 * FlowContainerExceptionsObserver, so root-level errors from the screen reach the flow container.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ValidationViewModelFactory @AssistedInject constructor(
    @Assisted private val managedAssetType: ManagedAssetType,
    @Assisted val assetId: Int,
    private val resourceProvider: ResourceProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val nfcProvider: NfcProvider,
    private val managedAssetInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    private val assetValidationInteractor: AssetValidationInteractor,
    private val exceptionMapper: ExceptionMapper
) : ViewModelProvider.Factory {

    /**
     * Dagger generates this; the screen calls create with its runtime arguments and hands the
     * result to the ViewModelProvider, which then calls the create below.
     */
    @AssistedFactory
    interface Factory {
        fun create(assetId: Int, managedAssetType: ManagedAssetType): ValidationViewModelFactory
    }

    /**
     * modelClass is never checked, so the result is always a ValidationViewModel cast to T, and
     * callers must request that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ValidationViewModel(
            managedAssetType,
            assetId,
            resourceProvider,
            exceptionsEmitter,
            dispatcherProvider,
            nfcProvider,
            managedAssetInteractor,
            findAssetsInteractor,
            assetValidationInteractor,
            exceptionMapper
        ) as T
    }
}

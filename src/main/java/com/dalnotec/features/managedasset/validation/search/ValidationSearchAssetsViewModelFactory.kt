/*
 * Builds ValidationSearchAssetsViewModel for Android's ViewModelProvider, combining per-screen
 * values supplied at runtime with dependencies that Dagger injects. Callers get an instance
 * through the nested assisted Factory by passing the asset id, reason and asset type. They then
 * hand the result to ViewModelProvider, which calls create when it needs a new view model. The
 * class only holds references and forwards them unchanged, in the constructor order the view model
 * expects.
 */
package com.dalnotec.features.managedasset.validation.search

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
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ValidationSearchAssetsViewModelFactory @AssistedInject constructor(
    @Assisted private val managedAssetType: ManagedAssetType,
    @Assisted val assetId: Int,
    @Assisted val unableToScanReason: String,
    private val resourceProvider: ResourceProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val managedAssetInteractor: ManagedAssetInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    private val assetValidationInteractor: AssetValidationInteractor,
    private val exceptionMapper: ExceptionMapper,
    private val nfcProvider: NfcProvider
) : ViewModelProvider.Factory {

    /**
     * Returns a new ValidationSearchAssetsViewModel on every call, whatever modelClass names;
     * ViewModelProvider keeps what it receives in its store.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ValidationSearchAssetsViewModel(
            managedAssetType,
            assetId,
            unableToScanReason,
            resourceProvider,
            exceptionsEmitter,
            dispatcherProvider,
            managedAssetInteractor,
            managedAssetsPermissionsInteractor,
            findAssetsInteractor,
            assetValidationInteractor,
            exceptionMapper,
            nfcProvider
        ) as T
    }

    @AssistedFactory
    interface Factory {
        fun create(
            assetId: Int,
            unableToScanReason: String,
            managedAssetType: ManagedAssetType
        ): ValidationSearchAssetsViewModelFactory
    }
}

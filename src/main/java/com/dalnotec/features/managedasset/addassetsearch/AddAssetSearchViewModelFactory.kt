/*
 * Builds AddAssetSearchViewModel instances for Android's ViewModelProvider.Factory contract. It
 * combines one value chosen at runtime, the managed asset type, with dependencies that Dagger
 * injects. Dagger generates an implementation of the nested Factory interface. A caller passes the
 * asset type to it, gets this factory back and hands it to ViewModelProvider, which then calls
 * create. Each create call builds a new view model from the same stored dependencies.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.addassetsearch.mapper.AssetUiMapper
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

/**
 * Only managedAssetType comes from Factory.create. Every other parameter comes from the dependency
 * graph, and the FlowContainerExceptionsObserver qualifier picks which Throwable emitter is
 * injected.
 */
class AddAssetSearchViewModelFactory @AssistedInject constructor(
    @Assisted private val managedAssetType: ManagedAssetType,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val managedAssetInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val assetUiMapper: AssetUiMapper,
    private val resourceProvider: ResourceProvider,
    private val nfcProvider: NfcProvider,
    private val exceptionMapper: ExceptionMapper,
    private val assetValidationInteractor: AssetValidationInteractor,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because modelClass is never read and the result is always an
     * AddAssetSearchViewModel. Only request that class from this factory: T is erased, so a
     * mismatch shows up as a ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments are used, so the order here does not have to match the view model's
        // constructor.
        return AddAssetSearchViewModel(
            managedAssetType = managedAssetType,
            exceptionsEmitter = exceptionsEmitter,
            dispatcherProvider = dispatcherProvider,
            findAssetsInteractor = findAssetsInteractor,
            managedAssetInteractor = managedAssetInteractor,
            managedAssetsPermissionsInteractor = managedAssetsPermissionsInteractor,
            assetUiMapper = assetUiMapper,
            resourceProvider = resourceProvider,
            exceptionMapper = exceptionMapper,
            nfcProvider = nfcProvider,
            assetValidationInteractor = assetValidationInteractor,
        ) as T
    }

    @AssistedFactory
    interface Factory {
        fun create(managedAssetType: ManagedAssetType): AddAssetSearchViewModelFactory
    }
}

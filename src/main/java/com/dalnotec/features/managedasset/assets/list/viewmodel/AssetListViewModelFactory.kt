/*
 * Builds AssetListViewModel instances for a ViewModelProvider. Dagger's assisted injection
 * supplies the location and the optional update message at creation time, and the dependency graph
 * supplies the other collaborators. The caller first obtains this factory through the nested
 * Factory interface by passing the two per-screen values. The provider then calls create, which
 * passes every value to the view model constructor by name. The exceptions emitter is the one
 * bound with the FlowContainerExceptionsObserver qualifier.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AssetListViewModelFactory @AssistedInject constructor(
    @Assisted private val managedAssetType: ManagedAssetType.Location,
    @Assisted private val assetUpdatesUi: AssetUpdatesUi?,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val assetUiMapper: AssetDataUiMapper,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val managedAssetsInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    private val exceptionMapper: ExceptionMapper,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val nfcProvider: NfcProvider
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        /**
         * The parameter order differs from the constructor's. Dagger matches assisted parameters
         * by type, and the two types here differ.
         */
        fun create(
            assetUpdatesUi: AssetUpdatesUi?,
            managedAssetType: ManagedAssetType.Location
        ): AssetListViewModelFactory
    }

    /**
     * modelClass is ignored and the result is an unchecked cast, so this factory must only be
     * asked for AssetListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AssetListViewModel(
            managedAssetType = managedAssetType,
            assetUpdatesUi = assetUpdatesUi,
            resourceProvider = resourceProvider,
            dispatcherProvider = dispatcherProvider,
            assetUiMapper = assetUiMapper,
            storeLocationInteractor = storeLocationInteractor,
            managedAssetsInteractor = managedAssetsInteractor,
            findAssetsInteractor = findAssetsInteractor,
            exceptionMapper = exceptionMapper,
            exceptionsEmitter = exceptionsEmitter,
            nfcProvider = nfcProvider
        ) as T
}

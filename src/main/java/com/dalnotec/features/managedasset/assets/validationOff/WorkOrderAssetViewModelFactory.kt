/*
 * Builds WorkOrderAssetViewModel instances through Dagger assisted injection. The asset type and
 * the optional pending updates are supplied at runtime through the nested Factory, and the graph
 * injects every other dependency. A caller first obtains a Factory and calls its create with those
 * two values. It then passes the result to ViewModelProvider, which calls create(modelClass) to
 * build the view model.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper
import com.dalnotec.features.managedasset.assets.common.mapper.WorkOrderShortDetailUiMapper
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WorkOrderAssetViewModelFactory @AssistedInject constructor(
    @Assisted private val managedAssetType: ManagedAssetType,
    @Assisted private val assetUpdatesUi: AssetUpdatesUi?,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val assetUiMapper: AssetDataUiMapper,
    private val managedAssetsInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val exceptionMapper: ExceptionMapper,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val workOrderShortDetailUiMapper: WorkOrderShortDetailUiMapper,
    private val nfcProvider: NfcProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: each call builds a new WorkOrderAssetViewModel from the held
     * dependencies and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WorkOrderAssetViewModel(
            managedAssetType,
            assetUpdatesUi,
            resourceProvider,
            dispatcherProvider,
            assetUiMapper,
            managedAssetsInteractor,
            findAssetsInteractor,
            managedAssetsPermissionsInteractor,
            exceptionMapper,
            exceptionsEmitter,
            workOrderShortDetailUiMapper,
            nfcProvider
        ) as T
    }

    @AssistedFactory
    interface Factory {

        /**
         * The parameter order differs from the constructor's. Dagger pairs assisted parameters by
         * type, and that works because the two types here are distinct.
         */
        fun create(
            assetUpdatesUi: AssetUpdatesUi?,
            managedAssetType: ManagedAssetType
        ): WorkOrderAssetViewModelFactory
    }
}

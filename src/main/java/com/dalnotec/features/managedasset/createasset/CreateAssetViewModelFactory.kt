/*
 * Builds the create-asset screen's view model for one managed asset type. The asset type is
 * supplied at runtime through the nested assisted factory, and Dagger supplies every other
 * dependency. create passes them all to CreateAssetViewModel's constructor in a fixed order, so
 * that order must match the constructor whenever either side changes.
 */
package com.dalnotec.features.managedasset.createasset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.features.managedasset.common.mapper.AssetAttributesUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetTypeRefrigerantAttributesUiMapper
import com.dalnotec.features.managedasset.common.mapper.RefrigerationDescriptionUiParamsMapper
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CreateAssetViewModelFactory @AssistedInject constructor(
    @Assisted private val managedAssetType: ManagedAssetType,
    private val resourceProvider: ResourceProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val assetAttributesUiMapper: AssetAttributesUiMapper,
    private val assetTypeRefrigerantAttributesUiMapper: AssetTypeRefrigerantAttributesUiMapper,
    private val assetParamsUiMapper: AssetParamsUiMapper,
    private val refrigerationDescriptionUiParamsMapper: RefrigerationDescriptionUiParamsMapper,
    private val selectMultiplyOptionUiMapper: SelectMultiplyOptionUiMapper,
    private val assetAttributesInteractor: AssetAttributesInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val dispatchers: DispatcherProvider,
    private val mobileDateProvider: MobileDateProvider,
    private val scmUserAccess: ScmUserAccess,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val scAnalytics: SCAnalytics,
    private val videoStoreProvider: VideoStoreProvider,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so any call builds a CreateAssetViewModel. Because of type erasure
     * the unchecked cast to T cannot fail here; asking for any other ViewModel class only fails
     * later, at the caller's use site. Each call makes a new instance, so reuse across
     * configuration changes depends on the ViewModelProvider's own cache.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CreateAssetViewModel(
            managedAssetType,
            resourceProvider,
            exceptionsEmitter,
            assetAttributesUiMapper,
            assetTypeRefrigerantAttributesUiMapper,
            assetParamsUiMapper,
            refrigerationDescriptionUiParamsMapper,
            selectMultiplyOptionUiMapper,
            assetAttributesInteractor,
            managedAssetsPermissionsInteractor,
            dispatchers,
            mobileDateProvider,
            scmUserAccess,
            storeLocationInteractor,
            scAnalytics,
            videoStoreProvider,
        ) as T

    /**
     * Dagger generates this interface's implementation, and callers use it instead of the
     * constructor to pass the per-screen asset type.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Each call returns a new factory, with the injected dependencies resolved from the graph
         * at that time.
         */
        fun create(managedAssetType: ManagedAssetType): CreateAssetViewModelFactory
    }
}

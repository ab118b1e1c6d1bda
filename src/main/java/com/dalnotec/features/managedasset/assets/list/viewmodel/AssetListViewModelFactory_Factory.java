/*
 * Builds an AssetListViewModelFactory from two caller values, a ManagedAssetType.Location and an
 * AssetUpdatesUi, together with nine dependencies kept as providers.
 * AssetListViewModelFactory_Factory_Impl calls get with those two values. get resolves each
 * provider in field order and passes everything to newInstance, which calls the constructor with
 * the two caller values first. Because get takes arguments, this class implements no Dagger
 * Factory interface and keeps no instances.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper;
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import javax.inject.Provider;

public final class AssetListViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<AssetDataUiMapper> assetUiMapperProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  private final Provider<ManagedAssetInteractor> managedAssetsInteractorProvider;

  private final Provider<FindAssetsInteractor> findAssetsInteractorProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Here the exceptions emitter comes near the end of every argument list, while in the
   * add-asset-search builder it follows the asset type. The order must therefore be read per
   * class, not copied across.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<NfcProvider> nfcProviderProvider;

  /**
   * Stores the nine providers without calling any of them, so no dependency is created until get
   * runs.
   */
  public AssetListViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<AssetDataUiMapper> assetUiMapperProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<NfcProvider> nfcProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.assetUiMapperProvider = assetUiMapperProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.managedAssetsInteractorProvider = managedAssetsInteractorProvider;
    this.findAssetsInteractorProvider = findAssetsInteractorProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.nfcProviderProvider = nfcProviderProvider;
  }

  /**
   * Takes the type first and the updates second, the reverse of
   * AssetListViewModelFactory.Factory.create; the Impl swaps them back. Both caller values pass
   * through unchanged, and each of the nine providers is called once per call, in field order.
   */
  public AssetListViewModelFactory get(ManagedAssetType.Location managedAssetType,
      AssetUpdatesUi assetUpdatesUi) {
    return newInstance(managedAssetType, assetUpdatesUi, resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), assetUiMapperProvider.get(),
        storeLocationInteractorProvider.get(), managedAssetsInteractorProvider.get(),
        findAssetsInteractorProvider.get(), exceptionMapperProvider.get(),
        exceptionsEmitterProvider.get(), nfcProviderProvider.get());
  }

  /**
   * Wraps the nine providers in a new builder and calls none of them.
   */
  public static AssetListViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<AssetDataUiMapper> assetUiMapperProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<NfcProvider> nfcProviderProvider) {
    return new AssetListViewModelFactory_Factory(resourceProviderProvider,
        dispatcherProviderProvider, assetUiMapperProvider, storeLocationInteractorProvider,
        managedAssetsInteractorProvider, findAssetsInteractorProvider, exceptionMapperProvider,
        exceptionsEmitterProvider, nfcProviderProvider);
  }

  /**
   * Builds the view-model factory from ready values. get passes everything through here, so a
   * change to the constructor's arguments must be made both here and in get.
   */
  public static AssetListViewModelFactory newInstance(ManagedAssetType.Location managedAssetType,
      AssetUpdatesUi assetUpdatesUi, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, AssetDataUiMapper assetUiMapper,
      StoreLocationInteractor storeLocationInteractor,
      ManagedAssetInteractor managedAssetsInteractor, FindAssetsInteractor findAssetsInteractor,
      ExceptionMapper exceptionMapper, FlowObserverEmitter<Throwable> exceptionsEmitter,
      NfcProvider nfcProvider) {
    return new AssetListViewModelFactory(managedAssetType, assetUpdatesUi, resourceProvider,
        dispatcherProvider, assetUiMapper, storeLocationInteractor, managedAssetsInteractor,
        findAssetsInteractor, exceptionMapper, exceptionsEmitter, nfcProvider);
  }
}

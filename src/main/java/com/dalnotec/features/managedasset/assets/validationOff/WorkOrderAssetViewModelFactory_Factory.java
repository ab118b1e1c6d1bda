/*
 * Builds a WorkOrderAssetViewModelFactory from a ManagedAssetType and an AssetUpdatesUi supplied
 * by the caller, plus ten dependencies behind providers. It mirrors the asset-list builder but
 * accepts any ManagedAssetType rather than only a Location. It adds the permissions interactor and
 * a WorkOrderShortDetailUiMapper, and drops the store-location interactor. The static create keeps
 * the providers, get resolves them on every call in field order, and newInstance calls the
 * constructor with the caller's two values first.
 */
package com.dalnotec.features.managedasset.assets.validationOff;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper;
import com.dalnotec.features.managedasset.assets.common.mapper.WorkOrderShortDetailUiMapper;
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import javax.inject.Provider;

public final class WorkOrderAssetViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<AssetDataUiMapper> assetUiMapperProvider;

  private final Provider<ManagedAssetInteractor> managedAssetsInteractorProvider;

  private final Provider<FindAssetsInteractor> findAssetsInteractorProvider;

  /**
   * In every argument list of this class, the permissions interactor sits between the find
   * interactor and the exception mapper.
   */
  private final Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * Per WorkOrderShortDetailUiMapper_Factory, this mapper needs its own ResourceProvider, so
   * resolving this provider may build a new mapper on each get.
   */
  private final Provider<WorkOrderShortDetailUiMapper> workOrderShortDetailUiMapperProvider;

  private final Provider<NfcProvider> nfcProviderProvider;

  /**
   * Only stores the ten providers, so a failing dependency shows up when get runs, not when this
   * builder is made.
   */
  public WorkOrderAssetViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<AssetDataUiMapper> assetUiMapperProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<WorkOrderShortDetailUiMapper> workOrderShortDetailUiMapperProvider,
      Provider<NfcProvider> nfcProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.assetUiMapperProvider = assetUiMapperProvider;
    this.managedAssetsInteractorProvider = managedAssetsInteractorProvider;
    this.findAssetsInteractorProvider = findAssetsInteractorProvider;
    this.managedAssetsPermissionsInteractorProvider = managedAssetsPermissionsInteractorProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.workOrderShortDetailUiMapperProvider = workOrderShortDetailUiMapperProvider;
    this.nfcProviderProvider = nfcProviderProvider;
  }

  /**
   * Every call asks each of the ten providers again and returns a new
   * WorkOrderAssetViewModelFactory. Two calls with the same type and updates therefore give two
   * separate objects.
   */
  public WorkOrderAssetViewModelFactory get(ManagedAssetType managedAssetType,
      AssetUpdatesUi assetUpdatesUi) {
    return newInstance(managedAssetType, assetUpdatesUi, resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), assetUiMapperProvider.get(),
        managedAssetsInteractorProvider.get(), findAssetsInteractorProvider.get(),
        managedAssetsPermissionsInteractorProvider.get(), exceptionMapperProvider.get(),
        exceptionsEmitterProvider.get(), workOrderShortDetailUiMapperProvider.get(),
        nfcProviderProvider.get());
  }

  /**
   * Wraps the ten providers in a new builder without resolving any of them.
   */
  public static WorkOrderAssetViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<AssetDataUiMapper> assetUiMapperProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<WorkOrderShortDetailUiMapper> workOrderShortDetailUiMapperProvider,
      Provider<NfcProvider> nfcProviderProvider) {
    return new WorkOrderAssetViewModelFactory_Factory(resourceProviderProvider,
        dispatcherProviderProvider, assetUiMapperProvider, managedAssetsInteractorProvider,
        findAssetsInteractorProvider, managedAssetsPermissionsInteractorProvider,
        exceptionMapperProvider, exceptionsEmitterProvider, workOrderShortDetailUiMapperProvider,
        nfcProviderProvider);
  }

  /**
   * Calls the constructor directly with ready values. get passes everything through here, so a
   * change to the constructor's parameters must be made both here and in get's call.
   */
  public static WorkOrderAssetViewModelFactory newInstance(ManagedAssetType managedAssetType,
      AssetUpdatesUi assetUpdatesUi, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, AssetDataUiMapper assetUiMapper,
      ManagedAssetInteractor managedAssetsInteractor, FindAssetsInteractor findAssetsInteractor,
      ManagedAssetsPermissionsInteractor managedAssetsPermissionsInteractor,
      ExceptionMapper exceptionMapper, FlowObserverEmitter<Throwable> exceptionsEmitter,
      WorkOrderShortDetailUiMapper workOrderShortDetailUiMapper, NfcProvider nfcProvider) {
    return new WorkOrderAssetViewModelFactory(managedAssetType, assetUpdatesUi, resourceProvider,
        dispatcherProvider, assetUiMapper, managedAssetsInteractor, findAssetsInteractor,
        managedAssetsPermissionsInteractor, exceptionMapper, exceptionsEmitter,
        workOrderShortDetailUiMapper, nfcProvider);
  }
}

/*
 * Builds an AddAssetSearchViewModelFactory from one value known only at call time, the
 * ManagedAssetType, plus ten dependencies held as providers. Because get needs that runtime
 * argument, this class implements no Dagger Factory interface.
 * AddAssetSearchViewModelFactory_Factory_Impl wraps it and forwards the type to get. The static
 * create stores the providers, get resolves every provider on each call, and newInstance passes
 * everything to the constructor with the asset type first.
 */
package com.dalnotec.features.managedasset.addassetsearch;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.managedasset.addassetsearch.mapper.AssetUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import javax.inject.Provider;

public final class AddAssetSearchViewModelFactory_Factory {
  /**
   * The provider fields follow the order of newInstance's parameters after the asset type. Java
   * evaluates arguments left to right, so get calls the providers in exactly this order, starting
   * with this emitter provider.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ManagedAssetInteractor> managedAssetInteractorProvider;

  private final Provider<FindAssetsInteractor> findAssetsInteractorProvider;

  private final Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider;

  private final Provider<AssetUiMapper> assetUiMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<NfcProvider> nfcProviderProvider;

  /**
   * Per ExceptionMapper_Factory, an ExceptionMapper is itself built from a ResourceProvider, an
   * HttpExceptionMapper and Gson. Resolving this provider on each get may therefore build that
   * whole chain as well, unless the provider is scoped.
   */
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * This is the last parameter in the constructor, get and newInstance, so it is the last provider
   * called.
   */
  private final Provider<AssetValidationInteractor> assetValidationInteractorProvider;

  /**
   * Only stores the ten providers and calls none of them, so building this object creates no
   * dependency; a failing provider fails only when get runs.
   */
  public AddAssetSearchViewModelFactory_Factory(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ManagedAssetInteractor> managedAssetInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<AssetUiMapper> assetUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NfcProvider> nfcProviderProvider, Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider) {
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.managedAssetInteractorProvider = managedAssetInteractorProvider;
    this.findAssetsInteractorProvider = findAssetsInteractorProvider;
    this.managedAssetsPermissionsInteractorProvider = managedAssetsPermissionsInteractorProvider;
    this.assetUiMapperProvider = assetUiMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.nfcProviderProvider = nfcProviderProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.assetValidationInteractorProvider = assetValidationInteractorProvider;
  }

  /**
   * Resolves all ten providers on every call, so two calls with the same ManagedAssetType give two
   * separate AddAssetSearchViewModelFactory objects. The asset type is the only value that varies
   * per caller, and it goes first, ahead of the resolved dependencies.
   */
  public AddAssetSearchViewModelFactory get(ManagedAssetType managedAssetType) {
    return newInstance(managedAssetType, exceptionsEmitterProvider.get(),
        dispatcherProviderProvider.get(), managedAssetInteractorProvider.get(),
        findAssetsInteractorProvider.get(), managedAssetsPermissionsInteractorProvider.get(),
        assetUiMapperProvider.get(), resourceProviderProvider.get(), nfcProviderProvider.get(),
        exceptionMapperProvider.get(), assetValidationInteractorProvider.get());
  }

  /**
   * Wraps the same ten providers in a new instance without calling any of them, so it can run
   * before any dependency exists.
   */
  public static AddAssetSearchViewModelFactory_Factory create(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ManagedAssetInteractor> managedAssetInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<AssetUiMapper> assetUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NfcProvider> nfcProviderProvider, Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider) {
    return new AddAssetSearchViewModelFactory_Factory(exceptionsEmitterProvider,
        dispatcherProviderProvider, managedAssetInteractorProvider, findAssetsInteractorProvider,
        managedAssetsPermissionsInteractorProvider, assetUiMapperProvider, resourceProviderProvider,
        nfcProviderProvider, exceptionMapperProvider, assetValidationInteractorProvider);
  }

  /**
   * Builds the view-model factory straight from ready values. get passes everything through here,
   * so any change to the constructor's argument list must be made here and in get's call together.
   */
  public static AddAssetSearchViewModelFactory newInstance(ManagedAssetType managedAssetType,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider,
      ManagedAssetInteractor managedAssetInteractor, FindAssetsInteractor findAssetsInteractor,
      ManagedAssetsPermissionsInteractor managedAssetsPermissionsInteractor,
      AssetUiMapper assetUiMapper, ResourceProvider resourceProvider, NfcProvider nfcProvider,
      ExceptionMapper exceptionMapper, AssetValidationInteractor assetValidationInteractor) {
    return new AddAssetSearchViewModelFactory(managedAssetType, exceptionsEmitter,
        dispatcherProvider, managedAssetInteractor, findAssetsInteractor,
        managedAssetsPermissionsInteractor, assetUiMapper, resourceProvider, nfcProvider,
        exceptionMapper, assetValidationInteractor);
  }
}

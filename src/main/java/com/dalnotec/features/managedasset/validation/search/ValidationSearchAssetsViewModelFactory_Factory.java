/*
 * Builds ValidationSearchAssetsViewModelFactory objects from three values known only at the call
 * (the asset type, the asset id and the unable-to-scan reason) plus nine dependencies held as
 * javax.inject Providers. The constructor and create only keep the Providers. get asks each
 * Provider for an instance on every call and passes all twelve values to newInstance, which calls
 * the ValidationSearchAssetsViewModelFactory constructor.
 * ValidationSearchAssetsViewModelFactory_Factory_Impl calls get.
 */
package com.dalnotec.features.managedasset.validation.search;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import javax.inject.Provider;

public final class ValidationSearchAssetsViewModelFactory_Factory {
  /**
   * Each Provider stays uncalled until get, so every factory built gets what its Provider yields
   * at that call, not a value fixed when this object was made.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ManagedAssetInteractor> managedAssetInteractorProvider;

  /**
   * Unlike ValidationViewModelFactory_Factory, this set includes a permissions interactor, and
   * nfcProviderProvider comes last in every parameter list here.
   */
  private final Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider;

  private final Provider<FindAssetsInteractor> findAssetsInteractorProvider;

  private final Provider<AssetValidationInteractor> assetValidationInteractorProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<NfcProvider> nfcProviderProvider;

  /**
   * Stores each Provider as given without checking it; a null one fails only when get reaches it.
   */
  public ValidationSearchAssetsViewModelFactory_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ManagedAssetInteractor> managedAssetInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<NfcProvider> nfcProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.managedAssetInteractorProvider = managedAssetInteractorProvider;
    this.managedAssetsPermissionsInteractorProvider = managedAssetsPermissionsInteractorProvider;
    this.findAssetsInteractorProvider = findAssetsInteractorProvider;
    this.assetValidationInteractorProvider = assetValidationInteractorProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.nfcProviderProvider = nfcProviderProvider;
  }

  /**
   * Example: get(type, 42, reason) calls each of the nine Providers once, in field order, and
   * builds a new factory with type, 42 and reason ahead of them. The reason string is passed
   * through untouched. A Provider that throws ends the call before anything is built.
   */
  public ValidationSearchAssetsViewModelFactory get(ManagedAssetType managedAssetType, int assetId,
      String unableToScanReason) {
    return newInstance(managedAssetType, assetId, unableToScanReason,
        resourceProviderProvider.get(), exceptionsEmitterProvider.get(),
        dispatcherProviderProvider.get(), managedAssetInteractorProvider.get(),
        managedAssetsPermissionsInteractorProvider.get(), findAssetsInteractorProvider.get(),
        assetValidationInteractorProvider.get(), exceptionMapperProvider.get(),
        nfcProviderProvider.get());
  }

  /**
   * Static twin of the constructor, with the same parameter order.
   */
  public static ValidationSearchAssetsViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ManagedAssetInteractor> managedAssetInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<NfcProvider> nfcProviderProvider) {
    return new ValidationSearchAssetsViewModelFactory_Factory(resourceProviderProvider,
        exceptionsEmitterProvider, dispatcherProviderProvider, managedAssetInteractorProvider,
        managedAssetsPermissionsInteractorProvider, findAssetsInteractorProvider,
        assetValidationInteractorProvider, exceptionMapperProvider, nfcProviderProvider);
  }

  /**
   * Follows the ValidationSearchAssetsViewModelFactory constructor order: the three runtime values
   * first, then the dependencies with nfcProvider last. Callers that hold ready instances can use
   * it without any Provider.
   */
  public static ValidationSearchAssetsViewModelFactory newInstance(
      ManagedAssetType managedAssetType,
      int assetId, String unableToScanReason, ResourceProvider resourceProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider,
      ManagedAssetInteractor managedAssetInteractor,
      ManagedAssetsPermissionsInteractor managedAssetsPermissionsInteractor,
      FindAssetsInteractor findAssetsInteractor,
      AssetValidationInteractor assetValidationInteractor, ExceptionMapper exceptionMapper,
      NfcProvider nfcProvider) {
    return new ValidationSearchAssetsViewModelFactory(managedAssetType, assetId, unableToScanReason,
        resourceProvider, exceptionsEmitter, dispatcherProvider, managedAssetInteractor,
        managedAssetsPermissionsInteractor, findAssetsInteractor, assetValidationInteractor,
        exceptionMapper, nfcProvider);
  }
}

/*
 * Builds ValidationViewModelFactory objects from two values known only at the call, the asset type
 * and id, plus eight dependencies held as javax.inject Providers. The constructor and create only
 * store the Providers. get asks each Provider for an instance on every call and hands everything
 * to newInstance, which calls the ValidationViewModelFactory constructor.
 * ValidationViewModelFactory_Factory_Impl calls get and reorders its own arguments to fit.
 */
package com.dalnotec.features.managedasset.validation.main;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import javax.inject.Provider;

public final class ValidationViewModelFactory_Factory {
  /**
   * None of these Providers is called while this object is built. Each is asked for its value only
   * inside get, so a factory made later gets whatever the Provider yields at that moment.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<NfcProvider> nfcProviderProvider;

  private final Provider<ManagedAssetInteractor> managedAssetInteractorProvider;

  private final Provider<FindAssetsInteractor> findAssetsInteractorProvider;

  private final Provider<AssetValidationInteractor> assetValidationInteractorProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Stores the Providers as given and checks none of them; a null Provider fails only when get
   * calls it.
   */
  public ValidationViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<NfcProvider> nfcProviderProvider,
      Provider<ManagedAssetInteractor> managedAssetInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.nfcProviderProvider = nfcProviderProvider;
    this.managedAssetInteractorProvider = managedAssetInteractorProvider;
    this.findAssetsInteractorProvider = findAssetsInteractorProvider;
    this.assetValidationInteractorProvider = assetValidationInteractorProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * Example: get(type, 42) calls each of the eight Providers once, in field order, and passes type
   * and 42 ahead of them to newInstance, so two calls give two separate ValidationViewModelFactory
   * objects. A Provider that throws ends the call before any factory is built.
   */
  public ValidationViewModelFactory get(ManagedAssetType managedAssetType, int assetId) {
    return newInstance(managedAssetType, assetId, resourceProviderProvider.get(),
        exceptionsEmitterProvider.get(), dispatcherProviderProvider.get(),
        nfcProviderProvider.get(), managedAssetInteractorProvider.get(),
        findAssetsInteractorProvider.get(), assetValidationInteractorProvider.get(),
        exceptionMapperProvider.get());
  }

  /**
   * Static twin of the constructor, taking the Providers in the same order.
   */
  public static ValidationViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<NfcProvider> nfcProviderProvider,
      Provider<ManagedAssetInteractor> managedAssetInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new ValidationViewModelFactory_Factory(resourceProviderProvider,
        exceptionsEmitterProvider, dispatcherProviderProvider, nfcProviderProvider,
        managedAssetInteractorProvider, findAssetsInteractorProvider,
        assetValidationInteractorProvider, exceptionMapperProvider);
  }

  /**
   * Takes ready instances instead of Providers. The argument order follows the
   * ValidationViewModelFactory constructor: the runtime values come first, and nfcProvider is
   * fourth among the dependencies.
   */
  public static ValidationViewModelFactory newInstance(ManagedAssetType managedAssetType,
      int assetId, ResourceProvider resourceProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider,
      NfcProvider nfcProvider, ManagedAssetInteractor managedAssetInteractor,
      FindAssetsInteractor findAssetsInteractor,
      AssetValidationInteractor assetValidationInteractor, ExceptionMapper exceptionMapper) {
    return new ValidationViewModelFactory(managedAssetType, assetId, resourceProvider,
        exceptionsEmitter, dispatcherProvider, nfcProvider, managedAssetInteractor,
        findAssetsInteractor, assetValidationInteractor, exceptionMapper);
  }
}

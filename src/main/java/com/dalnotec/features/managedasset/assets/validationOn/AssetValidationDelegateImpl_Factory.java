/*
 * Builds AssetValidationDelegateImpl objects for Dagger's graph from seven dependency providers.
 * The constructor only stores the providers. When get() runs, it resolves each provider and passes
 * the results to newInstance, which calls the delegate's constructor. The static create and
 * newInstance methods give two other ways in: one takes unresolved providers, the other takes
 * dependencies that are already built. No state is kept between calls except the providers
 * themselves.
 */
package com.dalnotec.features.managedasset.assets.validationOn;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph ask for a delegate through get() without knowing
 * how to call its constructor.
 */
public final class AssetValidationDelegateImpl_Factory implements Factory<AssetValidationDelegateImpl> {
  private final Provider<FindAssetsInteractor> findAssetsInteractorProvider;

  private final Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider;

  private final Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider;

  private final Provider<AssetValidationInteractor> assetValidationInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AssetValidationDelegateImpl_Factory(
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // The providers are stored but not called here, so no dependency is built until the first
    // get(); they can still be lazy or scoped bindings.
    this.findAssetsInteractorProvider = findAssetsInteractorProvider;
    this.bottomSheetActionsPairMapperProvider = bottomSheetActionsPairMapperProvider;
    this.managedAssetsPermissionsInteractorProvider = managedAssetsPermissionsInteractorProvider;
    this.assetValidationInteractorProvider = assetValidationInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AssetValidationDelegateImpl get() {
    // Each call resolves all seven providers again, in the constructor's order. Whether two
    // delegates share, for example, one FindAssetsInteractor depends on how that provider is
    // scoped. If any provider throws, no delegate is created.
    return newInstance(
        findAssetsInteractorProvider.get(),
        bottomSheetActionsPairMapperProvider.get(),
        managedAssetsPermissionsInteractorProvider.get(),
        assetValidationInteractorProvider.get(),
        resourceProvider.get(),
        exceptionsEmitterProvider.get(),
        dispatcherProvider.get());
  }

  /**
   * This has the same effect as the public constructor and takes the same providers in the same
   * order.
   */
  public static AssetValidationDelegateImpl_Factory create(
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AssetValidationDelegateImpl_Factory(
        findAssetsInteractorProvider, bottomSheetActionsPairMapperProvider, managedAssetsPermissionsInteractorProvider, assetValidationInteractorProvider, resourceProvider, exceptionsEmitterProvider, dispatcherProvider);
  }

  /**
   * Use this when the dependencies are already resolved. It takes the seven dependencies
   * one-to-one in the constructor's order and does nothing else.
   */
  public static AssetValidationDelegateImpl newInstance(
      FindAssetsInteractor findAssetsInteractor,
      BottomSheetActionsPairMapper bottomSheetActionsPairMapper,
      ManagedAssetsPermissionsInteractor managedAssetsPermissionsInteractor,
      AssetValidationInteractor assetValidationInteractor, ResourceProvider resourceProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider) {
    return new AssetValidationDelegateImpl(findAssetsInteractor, bottomSheetActionsPairMapper, managedAssetsPermissionsInteractor, assetValidationInteractor, resourceProvider, exceptionsEmitter, dispatcherProvider);
  }
}

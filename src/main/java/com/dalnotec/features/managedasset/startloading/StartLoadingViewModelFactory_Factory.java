/*
 * Builds StartLoadingViewModelFactory for its assisted Factory. The ManagedAssetType is given per
 * call to get, while the six other constructor arguments come from Providers held in fields. get
 * draws a value from each Provider at call time and passes them all to newInstance, which invokes
 * the constructor. StartLoadingViewModelFactory_Factory_Impl's create is what calls get.
 */
package com.dalnotec.features.managedasset.startloading;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import javax.inject.Provider;

public final class StartLoadingViewModelFactory_Factory {
  /**
   * There is no field for ManagedAssetType: it varies per screen and arrives as get's argument.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<ManagedAssetInteractor> managedAssetInteractorProvider;

  private final Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider;

  /**
   * Supplies the Throwable emitter handed on as the last constructor argument.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public StartLoadingViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<ManagedAssetInteractor> managedAssetInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.managedAssetInteractorProvider = managedAssetInteractorProvider;
    this.managedAssetsPermissionsInteractorProvider = managedAssetsPermissionsInteractorProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Every call queries all six Providers again, so whether dependencies are shared between calls
   * depends on their scoping in the graph.
   */
  public StartLoadingViewModelFactory get(ManagedAssetType managedAssetType) {
    return newInstance(managedAssetType, resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), exceptionMapperProvider.get(),
        managedAssetInteractorProvider.get(), managedAssetsPermissionsInteractorProvider.get(),
        exceptionsEmitterProvider.get());
  }

  /**
   * Wiring entry point; it stores the Providers without calling any of them, so nothing is built
   * until get runs.
   */
  public static StartLoadingViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<ManagedAssetInteractor> managedAssetInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new StartLoadingViewModelFactory_Factory(resourceProviderProvider,
        dispatcherProviderProvider, exceptionMapperProvider, managedAssetInteractorProvider,
        managedAssetsPermissionsInteractorProvider, exceptionsEmitterProvider);
  }

  /**
   * Bypasses Providers entirely, so a caller with ready values, such as a test, can build the
   * factory. managedAssetType comes first, then the dependencies in the constructor's order.
   */
  public static StartLoadingViewModelFactory newInstance(ManagedAssetType managedAssetType,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      ExceptionMapper exceptionMapper, ManagedAssetInteractor managedAssetInteractor,
      ManagedAssetsPermissionsInteractor managedAssetsPermissionsInteractor,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new StartLoadingViewModelFactory(managedAssetType, resourceProvider, dispatcherProvider,
        exceptionMapper, managedAssetInteractor, managedAssetsPermissionsInteractor,
        exceptionsEmitter);
  }
}

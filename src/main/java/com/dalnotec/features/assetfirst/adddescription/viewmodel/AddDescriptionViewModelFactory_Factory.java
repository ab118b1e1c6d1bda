/*
 * Builds AddDescriptionViewModelFactory objects from a CreateWorkOrderParams supplied on each call
 * plus four dependencies held as Providers: an exceptions emitter, resources, dispatchers and a
 * store location interactor. get pulls one value from each provider and passes them with the
 * params to newInstance, which calls the constructor. The static create builds this factory from
 * the four providers, and AddDescriptionViewModelFactory_Factory_Impl calls get through its
 * interface.
 */
package com.dalnotec.features.assetfirst.adddescription.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;

import javax.inject.Provider;

public final class AddDescriptionViewModelFactory_Factory {
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StoreLocationInteractor> storeInteractorProvider;

  public AddDescriptionViewModelFactory_Factory(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<StoreLocationInteractor> storeInteractorProvider) {
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeInteractorProvider = storeInteractorProvider;
  }

  /**
   * The params argument is forwarded unchanged and unchecked; the four dependencies are resolved
   * again on every call, so their sharing depends on each Provider's scope.
   */
  public AddDescriptionViewModelFactory get(CreateWorkOrderParams duplicateFragmentParams) {
    return newInstance(duplicateFragmentParams, exceptionsEmitterProvider.get(), resourceProvider.get(), dispatcherProvider.get(), storeInteractorProvider.get());
  }

  public static AddDescriptionViewModelFactory_Factory create(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StoreLocationInteractor> storeInteractorProvider) {
    return new AddDescriptionViewModelFactory_Factory(exceptionsEmitterProvider, resourceProvider, dispatcherProvider, storeInteractorProvider);
  }

  /**
   * Arguments are passed by position, so the constructor's parameter order must stay params,
   * emitter, resources, dispatchers, interactor.
   */
  public static AddDescriptionViewModelFactory newInstance(
      CreateWorkOrderParams duplicateFragmentParams,
      FlowObserverEmitter<Throwable> exceptionsEmitter, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, StoreLocationInteractor storeInteractor) {
    return new AddDescriptionViewModelFactory(duplicateFragmentParams, exceptionsEmitter, resourceProvider, dispatcherProvider, storeInteractor);
  }
}

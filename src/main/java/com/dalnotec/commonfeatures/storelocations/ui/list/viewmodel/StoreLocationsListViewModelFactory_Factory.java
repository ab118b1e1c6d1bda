/*
 * Assembles a StoreLocationsListViewModelFactory from one caller-supplied
 * StoreLocationsListUiParams value plus nine dependencies drawn from Providers. The providers are
 * stored once at construction. Each get(params) call resolves all nine again and forwards them,
 * with params, to newInstance, which calls the constructor in a fixed argument order. The class
 * implements no Factory interface because get() needs the params argument. Callers reach it
 * through StoreLocationsListViewModelFactory_Factory_Impl, which adapts it to
 * StoreLocationsListViewModelFactory.Factory.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel;

import android.content.Context;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.commonfeatures.common.ExceptionMapper;
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor;
import com.dalnotec.commonfeatures.storelocations.domain.model.Location;
import com.dalnotec.commonfeatures.storelocations.ui.list.mapper.StoreLocationListUiMapper;
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;

import javax.inject.Provider;

public final class StoreLocationsListViewModelFactory_Factory {
  /**
   * Each Provider field is read only inside get(params), never in the constructor, so dependencies
   * are resolved once per created view model factory, not when this object is built.
   */
  private final Provider<Context> contextProvider;

  /**
   * The two FlowObserverEmitter providers differ only in their type argument, Throwable here and
   * Location below, so passing them in swapped order to the constructor would not compile.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<FlowObserverEmitter<Location>> locationEmitterProvider;

  private final Provider<StoreLocationsInteractor> storeLocationsInteractorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StoreLocationListUiMapper> storeLocationListUiMapperProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<LocationProvider> locationProvider;

  public StoreLocationsListViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Location>> locationEmitterProvider,
      Provider<StoreLocationsInteractor> storeLocationsInteractorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<StoreLocationListUiMapper> storeLocationListUiMapperProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<LocationProvider> locationProvider) {
    this.contextProvider = contextProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.locationEmitterProvider = locationEmitterProvider;
    this.storeLocationsInteractorProvider = storeLocationsInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.storeLocationListUiMapperProvider = storeLocationListUiMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Providers are resolved in the same order as newInstance's parameters. params goes first and is
   * passed through untouched, so a null params reaches the StoreLocationsListViewModelFactory
   * constructor as is.
   */
  public StoreLocationsListViewModelFactory get(StoreLocationsListUiParams params) {
    return newInstance(params, contextProvider.get(), exceptionsEmitterProvider.get(), locationEmitterProvider.get(), storeLocationsInteractorProvider.get(), dispatcherProvider.get(), resourceProvider.get(), storeLocationListUiMapperProvider.get(), exceptionMapperProvider.get(), locationProvider.get());
  }

  /**
   * Static entry point that only forwards the nine providers to the constructor and resolves none
   * of them.
   */
  public static StoreLocationsListViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Location>> locationEmitterProvider,
      Provider<StoreLocationsInteractor> storeLocationsInteractorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<StoreLocationListUiMapper> storeLocationListUiMapperProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<LocationProvider> locationProvider) {
    return new StoreLocationsListViewModelFactory_Factory(contextProvider, exceptionsEmitterProvider, locationEmitterProvider, storeLocationsInteractorProvider, dispatcherProvider, resourceProvider, storeLocationListUiMapperProvider, exceptionMapperProvider, locationProvider);
  }

  /**
   * Builds directly from already resolved values, bypassing the providers. The parameter named
   * interactor fills the same constructor slot that storeLocationsInteractorProvider fills in
   * get().
   */
  public static StoreLocationsListViewModelFactory newInstance(StoreLocationsListUiParams params,
      Context context, FlowObserverEmitter<Throwable> exceptionsEmitter,
      FlowObserverEmitter<Location> locationEmitter, StoreLocationsInteractor interactor,
      DispatcherProvider dispatcherProvider, ResourceProvider resourceProvider,
      StoreLocationListUiMapper storeLocationListUiMapper, ExceptionMapper exceptionMapper,
      LocationProvider locationProvider) {
    return new StoreLocationsListViewModelFactory(params, context, exceptionsEmitter, locationEmitter, interactor, dispatcherProvider, resourceProvider, storeLocationListUiMapper, exceptionMapper, locationProvider);
  }
}

/*
 * Builds StoreLocationsMapViewModelFactory objects from two values supplied on each call, a
 * location id and a grouping flag, plus six dependencies held as javax.inject providers. The
 * constructor stores the providers once. get reads each provider again on every call and hands the
 * results to newInstance, which is the only place the constructor is called. create is a static
 * equivalent of the constructor and takes its arguments in the same order.
 * StoreLocationsMapViewModelFactory_Factory_Impl wraps an instance of this class to serve the
 * Factory interface.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor;
import com.dalnotec.commonfeatures.storelocations.domain.model.Location;
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.MarkerInfoUiMapper;
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.SelectedLocationInfoUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;

import javax.inject.Provider;

public final class StoreLocationsMapViewModelFactory_Factory {
  /**
   * The six provider fields are final and set only by the constructor, so one factory instance
   * keeps the same sources for its whole life.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StoreLocationsInteractor> storeLocationsInteractorProvider;

  private final Provider<FlowObserver<Location>> locationFlowProvider;

  private final Provider<SelectedLocationInfoUiMapper> selectedLocationInfoUiMapperProvider;

  private final Provider<MarkerInfoUiMapper> markerInfoUiMapperProvider;

  public StoreLocationsMapViewModelFactory_Factory(Provider<LocationProvider> locationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StoreLocationsInteractor> storeLocationsInteractorProvider,
      Provider<FlowObserver<Location>> locationFlowProvider,
      Provider<SelectedLocationInfoUiMapper> selectedLocationInfoUiMapperProvider,
      Provider<MarkerInfoUiMapper> markerInfoUiMapperProvider) {
    this.locationProvider = locationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeLocationsInteractorProvider = storeLocationsInteractorProvider;
    this.locationFlowProvider = locationFlowProvider;
    this.selectedLocationInfoUiMapperProvider = selectedLocationInfoUiMapperProvider;
    this.markerInfoUiMapperProvider = markerInfoUiMapperProvider;
  }

  /**
   * Every call invokes get on all six providers, so whether two view-model factories share a
   * mapper or interactor depends on how those providers are bound, not on this class. The location
   * id and grouping flag pass through unchanged.
   */
  public StoreLocationsMapViewModelFactory get(String locationId, boolean groupByPostalCode) {
    return newInstance(locationId, groupByPostalCode, locationProvider.get(), dispatcherProvider.get(), storeLocationsInteractorProvider.get(), locationFlowProvider.get(), selectedLocationInfoUiMapperProvider.get(), markerInfoUiMapperProvider.get());
  }

  public static StoreLocationsMapViewModelFactory_Factory create(
      Provider<LocationProvider> locationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StoreLocationsInteractor> storeLocationsInteractorProvider,
      Provider<FlowObserver<Location>> locationFlowProvider,
      Provider<SelectedLocationInfoUiMapper> selectedLocationInfoUiMapperProvider,
      Provider<MarkerInfoUiMapper> markerInfoUiMapperProvider) {
    return new StoreLocationsMapViewModelFactory_Factory(locationProvider, dispatcherProvider, storeLocationsInteractorProvider, locationFlowProvider, selectedLocationInfoUiMapperProvider, markerInfoUiMapperProvider);
  }

  /**
   * Argument order must match the StoreLocationsMapViewModelFactory constructor: the two caller
   * values first, then the six dependencies in field order.
   */
  public static StoreLocationsMapViewModelFactory newInstance(String locationId,
      boolean groupByPostalCode, LocationProvider locationProvider,
      DispatcherProvider dispatcherProvider, StoreLocationsInteractor storeLocationsInteractor,
      FlowObserver<Location> locationFlow,
      SelectedLocationInfoUiMapper selectedLocationInfoUiMapper,
      MarkerInfoUiMapper markerInfoUiMapper) {
    return new StoreLocationsMapViewModelFactory(locationId, groupByPostalCode, locationProvider, dispatcherProvider, storeLocationsInteractor, locationFlow, selectedLocationInfoUiMapper, markerInfoUiMapper);
  }
}

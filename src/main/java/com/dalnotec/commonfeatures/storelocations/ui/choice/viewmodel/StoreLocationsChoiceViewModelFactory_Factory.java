/*
 * Produces StoreLocationsChoiceViewModelFactory instances from a location FlowObserver, a
 * GooglePlayServicesProvider and a ResourceProvider. It implements the Dagger Factory interface,
 * so a component can call get() with no arguments; each call resolves the three Providers afresh
 * and passes their values through newInstance to the constructor. create only wraps the providers
 * and newInstance only calls the constructor, so all dependency lookup happens in get().
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.commonfeatures.storelocations.domain.model.Location;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocationsChoiceViewModelFactory_Factory implements Factory<StoreLocationsChoiceViewModelFactory> {
  /**
   * Typed as FlowObserver<Location>, so the binding that supplies it must match that exact generic
   * type.
   */
  private final Provider<FlowObserver<Location>> locationFlowProvider;

  private final Provider<GooglePlayServicesProvider> googlePlayServicesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StoreLocationsChoiceViewModelFactory_Factory(
      Provider<FlowObserver<Location>> locationFlowProvider,
      Provider<GooglePlayServicesProvider> googlePlayServicesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.locationFlowProvider = locationFlowProvider;
    this.googlePlayServicesProvider = googlePlayServicesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StoreLocationsChoiceViewModelFactory get() {
    // Providers are read in constructor order: location flow, Play services, then resources.
    return newInstance(locationFlowProvider.get(), googlePlayServicesProvider.get(), resourceProvider.get());
  }

  public static StoreLocationsChoiceViewModelFactory_Factory create(
      Provider<FlowObserver<Location>> locationFlowProvider,
      Provider<GooglePlayServicesProvider> googlePlayServicesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new StoreLocationsChoiceViewModelFactory_Factory(locationFlowProvider, googlePlayServicesProvider, resourceProvider);
  }

  public static StoreLocationsChoiceViewModelFactory newInstance(
      FlowObserver<Location> locationFlow, GooglePlayServicesProvider googlePlayServicesProvider,
      ResourceProvider resourceProvider) {
    return new StoreLocationsChoiceViewModelFactory(locationFlow, googlePlayServicesProvider, resourceProvider);
  }
}

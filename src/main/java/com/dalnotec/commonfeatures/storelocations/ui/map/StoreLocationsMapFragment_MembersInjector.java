/*
 * Fills the factory field of a StoreLocationsMapFragment. injectMembers takes one
 * StoreLocationsMapViewModelFactory.Factory from the held Provider and hands it to the static
 * injectFactory, which assigns the field directly. Until one of these runs on a fragment instance,
 * its factory field stays unset.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map;

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLocationsMapFragment_MembersInjector implements MembersInjector<StoreLocationsMapFragment> {
  private final Provider<StoreLocationsMapViewModelFactory.Factory> factoryProvider;

  public StoreLocationsMapFragment_MembersInjector(
      Provider<StoreLocationsMapViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StoreLocationsMapFragment> create(
      Provider<StoreLocationsMapViewModelFactory.Factory> factoryProvider) {
    return new StoreLocationsMapFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StoreLocationsMapFragment instance) {
    // The provider is queried once per injected fragment, so sharing of the Factory across
    // fragments follows the provider's scoping.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StoreLocationsMapFragment instance,
      StoreLocationsMapViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Adapts StoreLocationsMapViewModelFactory_Factory to the
 * StoreLocationsMapViewModelFactory.Factory interface, so callers supply only the location id and
 * grouping flag and the delegate fills in the rest.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreLocationsMapViewModelFactory_Factory_Impl
    implements StoreLocationsMapViewModelFactory.Factory {
  private final StoreLocationsMapViewModelFactory_Factory delegateFactory;

  StoreLocationsMapViewModelFactory_Factory_Impl(
      StoreLocationsMapViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreLocationsMapViewModelFactory create(String locationId, boolean groupByPostalCode) {
    return delegateFactory.get(locationId, groupByPostalCode);
  }

  /**
   * Wraps one new adapter in a Dagger InstanceFactory, so each get on the returned provider yields
   * that same adapter.
   */
  public static Provider<StoreLocationsMapViewModelFactory.Factory> create(
      StoreLocationsMapViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new StoreLocationsMapViewModelFactory_Factory_Impl(delegateFactory));
  }
}

/*
 * Wraps StoreLocationsObserverModule.provideLocationObserver as a Factory that calls the module
 * afresh on every get(); sharing one observer depends on the DoubleCheck wrapper the component
 * applies.
 */
package com.dalnotec.application.di.storelocations;

import com.dalnotec.commonfeatures.storelocations.ui.common.observers.LocationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreLocationsObserverModule_ProvideLocationObserverFactory implements Factory<LocationObserver> {
  private final StoreLocationsObserverModule module;

  public StoreLocationsObserverModule_ProvideLocationObserverFactory(
      StoreLocationsObserverModule module) {
    this.module = module;
  }

  @Override
  public LocationObserver get() {
    return provideLocationObserver(module);
  }

  public static StoreLocationsObserverModule_ProvideLocationObserverFactory create(
      StoreLocationsObserverModule module) {
    return new StoreLocationsObserverModule_ProvideLocationObserverFactory(module);
  }

  /**
   * A null from the module method throws NullPointerException instead of being handed to a view
   * model factory.
   */
  public static LocationObserver provideLocationObserver(StoreLocationsObserverModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationObserver());
  }
}

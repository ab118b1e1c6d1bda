/*
 * Builds StoreLocationInteractorImpl from a ScmLocations object and a DispatcherProvider. Both
 * providers are kept by the constructor and read when get() runs, which forwards the results
 * through newInstance to the interactor's constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.storelocations;

import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new StoreLocationInteractorImpl on every get().
 */
public final class StoreLocationInteractorImpl_Factory implements Factory<StoreLocationInteractorImpl> {
  private final Provider<ScmLocations> scmLocationsProvider;

  /**
   * Holds a Provider of DispatcherProvider; one get() call yields the DispatcherProvider object
   * itself.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public StoreLocationInteractorImpl_Factory(Provider<ScmLocations> scmLocationsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.scmLocationsProvider = scmLocationsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public StoreLocationInteractorImpl get() {
    // ScmLocations is resolved first, then the dispatcher source, and a new interactor comes back
    // each time.
    return newInstance(scmLocationsProvider.get(), dispatcherProviderProvider.get());
  }

  public static StoreLocationInteractorImpl_Factory create(Provider<ScmLocations> scmLocationsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new StoreLocationInteractorImpl_Factory(scmLocationsProvider, dispatcherProviderProvider);
  }

  /**
   * Locations come first and the dispatcher second, unlike AssetAttributesInteractorImpl, where
   * the dispatcher leads.
   */
  public static StoreLocationInteractorImpl newInstance(ScmLocations scmLocations, DispatcherProvider dispatcherProvider) {
    return new StoreLocationInteractorImpl(scmLocations, dispatcherProvider);
  }
}

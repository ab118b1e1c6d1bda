/*
 * Assembles LocationInteractorImpl from four dependencies: a device location source, an
 * unauthorized-user object, a user-access object and a store-location interactor. The providers
 * are stored at construction and are not queried until get(), which resolves all four and forwards
 * them to newInstance. create() is a static twin of the constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.location;

import com.dalnotec.scmcoredata.api.device.location.DeviceLocation;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LocationInteractorImpl on every get().
 */
public final class LocationInteractorImpl_Factory implements Factory<LocationInteractorImpl> {
  private final Provider<DeviceLocation> deviceLocationProvider;

  private final Provider<ScmUnauthorizedUser> scmUnauthorizedUserProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing. A null
   * provider is not rejected here; it fails with a NullPointerException only when get() runs.
   */
  public LocationInteractorImpl_Factory(Provider<DeviceLocation> deviceLocationProvider, Provider<ScmUnauthorizedUser> scmUnauthorizedUserProvider, Provider<ScmUserAccess> scmUserAccessProvider, Provider<StoreLocationInteractor> storeLocationInteractorProvider) {
    this.deviceLocationProvider = deviceLocationProvider;
    this.scmUnauthorizedUserProvider = scmUnauthorizedUserProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
  }

  @Override
  public LocationInteractorImpl get() {
    // Each call resolves all four providers in parameter order and yields a distinct
    // LocationInteractorImpl. Whether the dependencies inside it are shared depends on how those
    // providers are bound.
    return newInstance(deviceLocationProvider.get(), scmUnauthorizedUserProvider.get(), scmUserAccessProvider.get(), storeLocationInteractorProvider.get());
  }

  public static LocationInteractorImpl_Factory create(Provider<DeviceLocation> deviceLocationProvider, Provider<ScmUnauthorizedUser> scmUnauthorizedUserProvider, Provider<ScmUserAccess> scmUserAccessProvider, Provider<StoreLocationInteractor> storeLocationInteractorProvider) {
    return new LocationInteractorImpl_Factory(deviceLocationProvider, scmUnauthorizedUserProvider, scmUserAccessProvider, storeLocationInteractorProvider);
  }

  /**
   * The arguments are positional, but the four types all differ, so an order that does not match
   * the constructor fails to compile.
   */
  public static LocationInteractorImpl newInstance(DeviceLocation deviceLocation, ScmUnauthorizedUser scmUnauthorizedUser, ScmUserAccess scmUserAccess, StoreLocationInteractor storeLocationInteractor) {
    return new LocationInteractorImpl(deviceLocation, scmUnauthorizedUser, scmUserAccess, storeLocationInteractor);
  }
}

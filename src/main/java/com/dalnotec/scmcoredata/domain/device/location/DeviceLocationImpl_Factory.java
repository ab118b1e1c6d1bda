/*
 * Assembles DeviceLocationImpl from an Android Context, a PermissionProvider and a
 * LocationProvider. The three providers are kept unresolved and are queried in that order each
 * time get() runs. newInstance() builds the same object from values already in hand, and create()
 * is a static alternative to the constructor.
 */
package com.dalnotec.scmcoredata.domain.device.location;

import android.content.Context;
import com.dalnotec.scmcoredata.api.device.location.LocationProvider;
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new DeviceLocationImpl on every get().
 */
public final class DeviceLocationImpl_Factory implements Factory<DeviceLocationImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionProvider> permissionProviderProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  /**
   * The order Context, PermissionProvider, LocationProvider must match DeviceLocationImpl's
   * constructor, since the values flow through by position.
   */
  public DeviceLocationImpl_Factory(Provider<Context> contextProvider, Provider<PermissionProvider> permissionProviderProvider, Provider<LocationProvider> locationProviderProvider) {
    this.contextProvider = contextProvider;
    this.permissionProviderProvider = permissionProviderProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public DeviceLocationImpl get() {
    // If a provider throws, the ones after it are not called and no object is returned.
    return newInstance(contextProvider.get(), permissionProviderProvider.get(), locationProviderProvider.get());
  }

  public static DeviceLocationImpl_Factory create(Provider<Context> contextProvider, Provider<PermissionProvider> permissionProviderProvider, Provider<LocationProvider> locationProviderProvider) {
    return new DeviceLocationImpl_Factory(contextProvider, permissionProviderProvider, locationProviderProvider);
  }

  public static DeviceLocationImpl newInstance(Context context, PermissionProvider permissionProvider, LocationProvider locationProvider) {
    return new DeviceLocationImpl(context, permissionProvider, locationProvider);
  }
}

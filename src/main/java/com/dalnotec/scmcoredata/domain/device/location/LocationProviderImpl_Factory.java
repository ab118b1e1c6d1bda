/*
 * Assembles LocationProviderImpl from a Context, a LocationDataSource and a CoroutineScope. Each
 * get() resolves all three providers afresh, left to right, and passes them to newInstance(). A
 * caller already holding the objects can call newInstance() directly and skip the providers.
 */
package com.dalnotec.scmcoredata.domain.device.location;

import android.content.Context;
import com.dalnotec.scmcoredata.data.datasources.local.location.LocationDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory that builds a new LocationProviderImpl on every get().
 */
public final class LocationProviderImpl_Factory implements Factory<LocationProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  /**
   * Stored as a provider, so each LocationProviderImpl gets whatever scope this provider yields
   * when get() is called. That scope is shared or not according to how the provider is bound.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LocationProviderImpl_Factory(Provider<Context> contextProvider, Provider<LocationDataSource> locationDataSourceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LocationProviderImpl get() {
    return newInstance(contextProvider.get(), locationDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static LocationProviderImpl_Factory create(Provider<Context> contextProvider, Provider<LocationDataSource> locationDataSourceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new LocationProviderImpl_Factory(contextProvider, locationDataSourceProvider, coroutineScopeProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order.
   */
  public static LocationProviderImpl newInstance(Context context, LocationDataSource locationDataSource, CoroutineScope coroutineScope) {
    return new LocationProviderImpl(context, locationDataSource, coroutineScope);
  }
}

/*
 * Supplies ProviderDataStore to Dagger: get() draws an SdkDatabase from the stored provider and
 * passes it to newInstance, which calls the constructor; create() builds the factory from a
 * provider.
 */
package com.dalnotec.cache.provider;

import com.dalnotec.scsdk.data.database.SdkDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProviderDataStore.
 */
public final class ProviderDataStore_Factory implements Factory<ProviderDataStore> {
  private final Provider<SdkDatabase> databaseProvider;

  public ProviderDataStore_Factory(Provider<SdkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProviderDataStore get() {
    return newInstance(databaseProvider.get());
  }

  public static ProviderDataStore_Factory create(Provider<SdkDatabase> databaseProvider) {
    return new ProviderDataStore_Factory(databaseProvider);
  }

  /**
   * Static, so callers that already hold an SdkDatabase can build the store without a provider.
   */
  public static ProviderDataStore newInstance(SdkDatabase database) {
    return new ProviderDataStore(database);
  }
}

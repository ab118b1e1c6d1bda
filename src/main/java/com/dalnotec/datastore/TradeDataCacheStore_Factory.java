/*
 * Holds a provider of SdkDatabase and resolves it on each get(), handing the database to a new
 * TradeDataCacheStore. create wraps a provider into a factory, while newInstance builds the store
 * from a database that is already resolved, without going through the provider.
 */
package com.dalnotec.datastore;

import com.dalnotec.scsdk.data.database.SdkDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TradeDataCacheStore over the SDK database.
 */
public final class TradeDataCacheStore_Factory implements Factory<TradeDataCacheStore> {
  private final Provider<SdkDatabase> databaseProvider;

  public TradeDataCacheStore_Factory(Provider<SdkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TradeDataCacheStore get() {
    return newInstance(databaseProvider.get());
  }

  public static TradeDataCacheStore_Factory create(Provider<SdkDatabase> databaseProvider) {
    return new TradeDataCacheStore_Factory(databaseProvider);
  }

  public static TradeDataCacheStore newInstance(SdkDatabase database) {
    return new TradeDataCacheStore(database);
  }
}

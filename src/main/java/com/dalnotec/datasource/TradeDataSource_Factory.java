/*
 * Nothing is resolved at construction: each get() takes the ScApi client from the stored provider
 * and passes it to newInstance. create builds the factory from a provider, and newInstance builds
 * the data source from a ready client.
 */
package com.dalnotec.datasource;

import com.dalnotec.scsdk.data.remote.retrofit.ScApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TradeDataSource.
 */
public final class TradeDataSource_Factory implements Factory<TradeDataSource> {
  private final Provider<ScApi> sCApiProvider;

  public TradeDataSource_Factory(Provider<ScApi> sCApiProvider) {
    this.sCApiProvider = sCApiProvider;
  }

  @Override
  public TradeDataSource get() {
    return newInstance(sCApiProvider.get());
  }

  public static TradeDataSource_Factory create(Provider<ScApi> sCApiProvider) {
    return new TradeDataSource_Factory(sCApiProvider);
  }

  public static TradeDataSource newInstance(ScApi sCApi) {
    return new TradeDataSource(sCApi);
  }
}

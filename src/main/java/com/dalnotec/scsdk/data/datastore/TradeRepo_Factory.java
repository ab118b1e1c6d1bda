/*
 * Builds TradeRepo objects for Dagger from network and TradeLegacyMapper providers, which stay
 * unresolved until get() is called.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.scsdk.data.mappers.TradeLegacyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TradeRepo.
 */
public final class TradeRepo_Factory implements Factory<TradeRepo> {
  private final Provider<NetworkProvider> networkProviderProvider;
  /**
   * This provider yields a TradeLegacyMapper, which goes to the repository's second constructor
   * parameter.
   */
  private final Provider<TradeLegacyMapper> tradeMapperProvider;

  public TradeRepo_Factory(Provider<NetworkProvider> networkProviderProvider, Provider<TradeLegacyMapper> tradeMapperProvider) {
    this.networkProviderProvider = networkProviderProvider;
    this.tradeMapperProvider = tradeMapperProvider;
  }

  @Override
  public TradeRepo get() {
    // Resolves both providers on every call and constructs a new TradeRepo, network first and
    // mapper second.
    return newInstance(networkProviderProvider.get(), tradeMapperProvider.get());
  }

  public static TradeRepo_Factory create(Provider<NetworkProvider> networkProviderProvider, Provider<TradeLegacyMapper> tradeMapperProvider) {
    return new TradeRepo_Factory(networkProviderProvider, tradeMapperProvider);
  }

  /**
   * Builds the repo directly from resolved dependencies, without providers.
   */
  public static TradeRepo newInstance(NetworkProvider networkProvider, TradeLegacyMapper tradeMapper) {
    return new TradeRepo(networkProvider, tradeMapper);
  }
}

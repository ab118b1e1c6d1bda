/*
 * Builds TradeRepository instances from a trade data source, a trade cache store, a TradeMapper
 * and a NetworkProvider, each kept as a javax.inject provider. get resolves all four on every call
 * and forwards them to newInstance, the only place the TradeRepository constructor is called.
 */
package com.dalnotec.data;

import com.dalnotec.datasource.ITradeDataSource;
import com.dalnotec.datastore.ITradeDataCacheStore;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.scsdk.data.mappers.TradeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeRepository_Factory implements Factory<TradeRepository> {
  private final Provider<ITradeDataSource> tradeDataSourceProvider;

  private final Provider<ITradeDataCacheStore> tradeDataCacheStoreProvider;

  private final Provider<TradeMapper> tradeMapperProvider;

  /**
   * The field is named networkStatusProvider but its type is NetworkProvider. It reaches the
   * repository as the fourth constructor argument.
   */
  private final Provider<NetworkProvider> networkStatusProvider;

  public TradeRepository_Factory(Provider<ITradeDataSource> tradeDataSourceProvider,
      Provider<ITradeDataCacheStore> tradeDataCacheStoreProvider,
      Provider<TradeMapper> tradeMapperProvider,
      Provider<NetworkProvider> networkStatusProvider) {
    this.tradeDataSourceProvider = tradeDataSourceProvider;
    this.tradeDataCacheStoreProvider = tradeDataCacheStoreProvider;
    this.tradeMapperProvider = tradeMapperProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Each call builds a new repository. The data source, cache store, mapper and network provider
   * it receives are whatever the providers return at that moment.
   */
  @Override
  public TradeRepository get() {
    return newInstance(tradeDataSourceProvider.get(), tradeDataCacheStoreProvider.get(), tradeMapperProvider.get(), networkStatusProvider.get());
  }

  public static TradeRepository_Factory create(
      Provider<ITradeDataSource> tradeDataSourceProvider,
      Provider<ITradeDataCacheStore> tradeDataCacheStoreProvider,
      Provider<TradeMapper> tradeMapperProvider,
      Provider<NetworkProvider> networkStatusProvider) {
    return new TradeRepository_Factory(tradeDataSourceProvider, tradeDataCacheStoreProvider, tradeMapperProvider, networkStatusProvider);
  }

  public static TradeRepository newInstance(ITradeDataSource tradeDataSource,
      ITradeDataCacheStore tradeDataCacheStore, TradeMapper tradeMapper,
      NetworkProvider networkStatusProvider) {
    return new TradeRepository(tradeDataSource, tradeDataCacheStore, tradeMapper, networkStatusProvider);
  }
}

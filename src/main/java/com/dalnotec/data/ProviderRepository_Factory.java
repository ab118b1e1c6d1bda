/*
 * Builds ProviderRepository instances from four dependencies: an IProviderDataStore, a
 * ProviderDataSource, and two mappers, one for providers and one for technicians. Each dependency
 * is held as a javax.inject provider, and the class implements a Dagger Factory, so get returns a
 * repository built from fresh provider reads each time. The static create and the constructor are
 * interchangeable.
 */
package com.dalnotec.data;

import com.dalnotec.cache.provider.IProviderDataStore;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scsdk.data.mappers.ProviderMapper;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderRepository_Factory implements Factory<ProviderRepository> {
  private final Provider<IProviderDataStore> providerDataStoreProvider;

  private final Provider<ProviderDataSource> providerDataSourceProvider;

  private final Provider<ProviderMapper> providerMapperProvider;

  private final Provider<TechnicianMapper> technicianMapperProvider;

  public ProviderRepository_Factory(Provider<IProviderDataStore> providerDataStoreProvider,
      Provider<ProviderDataSource> providerDataSourceProvider,
      Provider<ProviderMapper> providerMapperProvider,
      Provider<TechnicianMapper> technicianMapperProvider) {
    this.providerDataStoreProvider = providerDataStoreProvider;
    this.providerDataSourceProvider = providerDataSourceProvider;
    this.providerMapperProvider = providerMapperProvider;
    this.technicianMapperProvider = technicianMapperProvider;
  }

  /**
   * Every call constructs a new ProviderRepository, because nothing here caches the result.
   */
  @Override
  public ProviderRepository get() {
    return newInstance(providerDataStoreProvider.get(), providerDataSourceProvider.get(), providerMapperProvider.get(), technicianMapperProvider.get());
  }

  public static ProviderRepository_Factory create(
      Provider<IProviderDataStore> providerDataStoreProvider,
      Provider<ProviderDataSource> providerDataSourceProvider,
      Provider<ProviderMapper> providerMapperProvider,
      Provider<TechnicianMapper> technicianMapperProvider) {
    return new ProviderRepository_Factory(providerDataStoreProvider, providerDataSourceProvider, providerMapperProvider, technicianMapperProvider);
  }

  /**
   * Argument order follows the repository constructor: data store, data source, provider mapper,
   * then technician mapper.
   */
  public static ProviderRepository newInstance(IProviderDataStore providerDataStore,
      ProviderDataSource providerDataSource, ProviderMapper providerMapper,
      TechnicianMapper technicianMapper) {
    return new ProviderRepository(providerDataStore, providerDataSource, providerMapper, technicianMapper);
  }
}

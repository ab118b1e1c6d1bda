/*
 * Dagger factory that assembles a ServiceRequestInfoMapper from six mapper dependencies, each held
 * as a Provider. The constructor only stores the providers; nothing is resolved until get runs.
 * get then pulls one instance from every provider and passes them to newInstance. The static
 * create and newInstance methods let component code build the factory or the mapper directly.
 */
package com.dalnotec.scsdk.data.mappers;

import com.dalnotec.scsdk.data.mappers.asset.AssetMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRequestInfoMapper_Factory implements Factory<ServiceRequestInfoMapper> {
  /**
   * Provider fields are kept in the same order as the ServiceRequestInfoMapper constructor
   * parameters, and get relies on that order when it forwards them.
   */
  private final Provider<AssetMapper> assetMapperProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  private final Provider<ProviderMapper> providerMapperProvider;

  private final Provider<PriorityMapper> priorityMapperProvider;

  private final Provider<CurrencyMapper> currencyMapperProvider;

  private final Provider<IssueFieldMapper> issueFieldMapperProvider;

  public ServiceRequestInfoMapper_Factory(Provider<AssetMapper> assetMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<ProviderMapper> providerMapperProvider,
      Provider<PriorityMapper> priorityMapperProvider,
      Provider<CurrencyMapper> currencyMapperProvider,
      Provider<IssueFieldMapper> issueFieldMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.providerMapperProvider = providerMapperProvider;
    this.priorityMapperProvider = priorityMapperProvider;
    this.currencyMapperProvider = currencyMapperProvider;
    this.issueFieldMapperProvider = issueFieldMapperProvider;
  }

  @Override
  public ServiceRequestInfoMapper get() {
    // The providers are asked in declaration order on every call. So each get yields a new mapper,
    // and its dependencies are shared or fresh as their own bindings decide.
    return newInstance(assetMapperProvider.get(), categoryMapperProvider.get(), providerMapperProvider.get(), priorityMapperProvider.get(), currencyMapperProvider.get(), issueFieldMapperProvider.get());
  }

  public static ServiceRequestInfoMapper_Factory create(
      Provider<AssetMapper> assetMapperProvider, Provider<CategoryMapper> categoryMapperProvider,
      Provider<ProviderMapper> providerMapperProvider,
      Provider<PriorityMapper> priorityMapperProvider,
      Provider<CurrencyMapper> currencyMapperProvider,
      Provider<IssueFieldMapper> issueFieldMapperProvider) {
    // Returns a new factory on each call, unlike the dependency-free factories that share one
    // instance.
    return new ServiceRequestInfoMapper_Factory(assetMapperProvider, categoryMapperProvider, providerMapperProvider, priorityMapperProvider, currencyMapperProvider, issueFieldMapperProvider);
  }

  public static ServiceRequestInfoMapper newInstance(AssetMapper assetMapper,
      CategoryMapper categoryMapper, ProviderMapper providerMapper, PriorityMapper priorityMapper,
      CurrencyMapper currencyMapper, IssueFieldMapper issueFieldMapper) {
    return new ServiceRequestInfoMapper(assetMapper, categoryMapper, providerMapper, priorityMapper, currencyMapper, issueFieldMapper);
  }
}

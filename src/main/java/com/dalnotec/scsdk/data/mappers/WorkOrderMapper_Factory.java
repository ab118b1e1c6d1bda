/*
 * Dagger factory that assembles a WorkOrderMapper from eight dependencies, seven mappers and a
 * StatusRepo, each reached through a Provider. The constructor stores the providers without
 * resolving them. get resolves all eight in turn and hands them to newInstance, which calls the
 * WorkOrderMapper constructor with the same argument order. create and newInstance are static
 * entry points for component code.
 */
package com.dalnotec.scsdk.data.mappers;

import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderMapper_Factory implements Factory<WorkOrderMapper> {
  /**
   * Provider fields are listed in the order the WorkOrderMapper constructor takes its arguments.
   * Adding or reordering a dependency means changing the fields, the constructor, create, get and
   * newInstance together.
   */
  private final Provider<ProviderMapper> providerMapperProvider;

  private final Provider<StatusMapper> statusMapperProvider;

  private final Provider<CurrencyMapper> currencyMapperProvider;

  private final Provider<AssetMapper> assetMapperProvider;

  private final Provider<InvoiceMapper> invoiceMapperProvider;

  private final Provider<StoreMapper> storeMapperProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  private final Provider<AttachmentMapper> attachmentMapperProvider;

  public WorkOrderMapper_Factory(Provider<ProviderMapper> providerMapperProvider,
      Provider<StatusMapper> statusMapperProvider,
      Provider<CurrencyMapper> currencyMapperProvider, Provider<AssetMapper> assetMapperProvider,
      Provider<InvoiceMapper> invoiceMapperProvider, Provider<StoreMapper> storeMapperProvider,
      Provider<StatusRepo> statusRepoProvider,
      Provider<AttachmentMapper> attachmentMapperProvider) {
    this.providerMapperProvider = providerMapperProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.currencyMapperProvider = currencyMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
    this.invoiceMapperProvider = invoiceMapperProvider;
    this.storeMapperProvider = storeMapperProvider;
    this.statusRepoProvider = statusRepoProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public WorkOrderMapper get() {
    // Every get call resolves each provider again and builds a new WorkOrderMapper; whether
    // StatusRepo or any mapper is shared across calls is decided by its binding.
    return newInstance(providerMapperProvider.get(), statusMapperProvider.get(), currencyMapperProvider.get(), assetMapperProvider.get(), invoiceMapperProvider.get(), storeMapperProvider.get(), statusRepoProvider.get(), attachmentMapperProvider.get());
  }

  public static WorkOrderMapper_Factory create(Provider<ProviderMapper> providerMapperProvider,
      Provider<StatusMapper> statusMapperProvider,
      Provider<CurrencyMapper> currencyMapperProvider, Provider<AssetMapper> assetMapperProvider,
      Provider<InvoiceMapper> invoiceMapperProvider, Provider<StoreMapper> storeMapperProvider,
      Provider<StatusRepo> statusRepoProvider,
      Provider<AttachmentMapper> attachmentMapperProvider) {
    // Each create call returns a separate factory over the given providers.
    return new WorkOrderMapper_Factory(providerMapperProvider, statusMapperProvider, currencyMapperProvider, assetMapperProvider, invoiceMapperProvider, storeMapperProvider, statusRepoProvider, attachmentMapperProvider);
  }

  public static WorkOrderMapper newInstance(ProviderMapper providerMapper,
      StatusMapper statusMapper, CurrencyMapper currencyMapper, AssetMapper assetMapper,
      InvoiceMapper invoiceMapper, StoreMapper storeMapper, StatusRepo statusRepo,
      AttachmentMapper attachmentMapper) {
    return new WorkOrderMapper(providerMapper, statusMapper, currencyMapper, assetMapper, invoiceMapper, storeMapper, statusRepo, attachmentMapper);
  }
}

/*
 * Builds InventoryRepositoryImpl for injection from two providers, the ScInvApi client and a
 * PartMapper; get resolves both, in that order, and passes them to newInstance, which calls the
 * constructor, so every get yields a new repository.
 */
package com.dalnotec.scsdk.data.datastore.inventory;

import com.dalnotec.scsdk.data.mappers.PartMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScInvApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InventoryRepositoryImpl.
 */
public final class InventoryRepositoryImpl_Factory implements Factory<InventoryRepositoryImpl> {
  private final Provider<ScInvApi> scInvApiProvider;
  private final Provider<PartMapper> partMapperProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public InventoryRepositoryImpl_Factory(Provider<ScInvApi> scInvApiProvider, Provider<PartMapper> partMapperProvider) {
    this.scInvApiProvider = scInvApiProvider;
    this.partMapperProvider = partMapperProvider;
  }

  @Override
  public InventoryRepositoryImpl get() {
    return newInstance(scInvApiProvider.get(), partMapperProvider.get());
  }

  public static InventoryRepositoryImpl_Factory create(Provider<ScInvApi> scInvApiProvider, Provider<PartMapper> partMapperProvider) {
    return new InventoryRepositoryImpl_Factory(scInvApiProvider, partMapperProvider);
  }

  /**
   * Builds the repository from values already resolved, without going through the providers.
   */
  public static InventoryRepositoryImpl newInstance(ScInvApi scInvApi, PartMapper partMapper) {
    return new InventoryRepositoryImpl(scInvApi, partMapper);
  }
}

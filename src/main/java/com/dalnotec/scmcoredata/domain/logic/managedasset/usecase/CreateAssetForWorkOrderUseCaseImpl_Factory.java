/*
 * Creates CreateAssetForWorkOrderUseCaseImpl objects with the same two dependencies, in the same
 * order, as the location variant: a ManagedAssetsRepository and a RefrigerationRepository. get()
 * reads both providers and passes the values through newInstance to the constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.usecase;

import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CreateAssetForWorkOrderUseCaseImpl on every get().
 */
public final class CreateAssetForWorkOrderUseCaseImpl_Factory implements Factory<CreateAssetForWorkOrderUseCaseImpl> {
  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  private final Provider<RefrigerationRepository> refrigerationRepositoryProvider;

  /**
   * Only stores the providers. If one is null, the failure appears on the first get(), not here.
   */
  public CreateAssetForWorkOrderUseCaseImpl_Factory(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider, Provider<RefrigerationRepository> refrigerationRepositoryProvider) {
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
    this.refrigerationRepositoryProvider = refrigerationRepositoryProvider;
  }

  @Override
  public CreateAssetForWorkOrderUseCaseImpl get() {
    // The managed-assets provider is queried before the refrigeration one, and each call yields a
    // new use case.
    return newInstance(managedAssetsRepositoryProvider.get(), refrigerationRepositoryProvider.get());
  }

  public static CreateAssetForWorkOrderUseCaseImpl_Factory create(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider, Provider<RefrigerationRepository> refrigerationRepositoryProvider) {
    return new CreateAssetForWorkOrderUseCaseImpl_Factory(managedAssetsRepositoryProvider, refrigerationRepositoryProvider);
  }

  /**
   * Called by get(). If the use case's constructor changes, this argument list has to change with
   * it.
   */
  public static CreateAssetForWorkOrderUseCaseImpl newInstance(ManagedAssetsRepository managedAssetsRepository, RefrigerationRepository refrigerationRepository) {
    return new CreateAssetForWorkOrderUseCaseImpl(managedAssetsRepository, refrigerationRepository);
  }
}

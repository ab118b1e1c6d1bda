/*
 * Creates GetEditAssetAttributeUseCaseImpl instances. Its single ManagedAssetsRepository
 * dependency comes from the stored provider at each get() and reaches the constructor through
 * newInstance.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes;

import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetEditAssetAttributeUseCaseImpl on every get().
 */
public final class GetEditAssetAttributeUseCaseImpl_Factory implements Factory<GetEditAssetAttributeUseCaseImpl> {
  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  /**
   * Only keeps the provider; the repository is not resolved until get().
   */
  public GetEditAssetAttributeUseCaseImpl_Factory(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
  }

  @Override
  public GetEditAssetAttributeUseCaseImpl get() {
    // One provider call and one new use case per invocation.
    return newInstance(managedAssetsRepositoryProvider.get());
  }

  public static GetEditAssetAttributeUseCaseImpl_Factory create(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    return new GetEditAssetAttributeUseCaseImpl_Factory(managedAssetsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without any provider.
   */
  public static GetEditAssetAttributeUseCaseImpl newInstance(ManagedAssetsRepository managedAssetsRepository) {
    return new GetEditAssetAttributeUseCaseImpl(managedAssetsRepository);
  }
}

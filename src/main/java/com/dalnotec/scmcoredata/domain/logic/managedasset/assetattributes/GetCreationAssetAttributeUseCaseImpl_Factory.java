/*
 * Creates GetCreationAssetAttributeUseCaseImpl instances around a ManagedAssetsRepository. The
 * repository is taken from a provider each time get() is called and passed through newInstance to
 * the use case's constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes;

import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetCreationAssetAttributeUseCaseImpl on every get().
 */
public final class GetCreationAssetAttributeUseCaseImpl_Factory implements Factory<GetCreationAssetAttributeUseCaseImpl> {
  /**
   * Queried once per get(); the factory keeps no repository of its own.
   */
  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  public GetCreationAssetAttributeUseCaseImpl_Factory(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
  }

  @Override
  public GetCreationAssetAttributeUseCaseImpl get() {
    // Every call builds a new use case, so two get() results are never the same object.
    return newInstance(managedAssetsRepositoryProvider.get());
  }

  public static GetCreationAssetAttributeUseCaseImpl_Factory create(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    return new GetCreationAssetAttributeUseCaseImpl_Factory(managedAssetsRepositoryProvider);
  }

  public static GetCreationAssetAttributeUseCaseImpl newInstance(ManagedAssetsRepository managedAssetsRepository) {
    return new GetCreationAssetAttributeUseCaseImpl(managedAssetsRepository);
  }
}

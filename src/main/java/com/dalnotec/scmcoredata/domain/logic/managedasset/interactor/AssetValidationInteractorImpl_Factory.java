/*
 * Produces AssetValidationInteractorImpl from an AssetsRepository and a ManagedAssetsRepository.
 * The two providers are saved at construction and read on each get(), and the results are handed
 * to newInstance. newInstance also serves callers that already have both repositories.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor;

import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetValidationInteractorImpl on every get().
 */
public final class AssetValidationInteractorImpl_Factory implements Factory<AssetValidationInteractorImpl> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  public AssetValidationInteractorImpl_Factory(Provider<AssetsRepository> assetsRepositoryProvider, Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
  }

  @Override
  public AssetValidationInteractorImpl get() {
    // The assets repository is resolved before the managed-assets one. An exception from the first
    // means the second is never asked.
    return newInstance(assetsRepositoryProvider.get(), managedAssetsRepositoryProvider.get());
  }

  public static AssetValidationInteractorImpl_Factory create(Provider<AssetsRepository> assetsRepositoryProvider, Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    return new AssetValidationInteractorImpl_Factory(assetsRepositoryProvider, managedAssetsRepositoryProvider);
  }

  /**
   * The two repository types differ, so swapped arguments fail to compile instead of wiring the
   * wrong repository.
   */
  public static AssetValidationInteractorImpl newInstance(AssetsRepository assetsRepository, ManagedAssetsRepository managedAssetsRepository) {
    return new AssetValidationInteractorImpl(assetsRepository, managedAssetsRepository);
  }
}

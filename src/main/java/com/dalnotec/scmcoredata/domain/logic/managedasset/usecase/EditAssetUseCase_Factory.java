/*
 * Supplies EditAssetUseCase, a concrete class whose only dependency is a ManagedAssetsRepository.
 * get() resolves the repository through the stored provider and builds the use case with
 * newInstance.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.usecase;

import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new EditAssetUseCase on every get().
 */
public final class EditAssetUseCase_Factory implements Factory<EditAssetUseCase> {
  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  public EditAssetUseCase_Factory(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
  }

  @Override
  public EditAssetUseCase get() {
    // A new use case on every call, built around whatever repository the provider yields.
    return newInstance(managedAssetsRepositoryProvider.get());
  }

  public static EditAssetUseCase_Factory create(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    return new EditAssetUseCase_Factory(managedAssetsRepositoryProvider);
  }

  /**
   * Shared by get() and by callers that have a repository at hand.
   */
  public static EditAssetUseCase newInstance(ManagedAssetsRepository managedAssetsRepository) {
    return new EditAssetUseCase(managedAssetsRepository);
  }
}

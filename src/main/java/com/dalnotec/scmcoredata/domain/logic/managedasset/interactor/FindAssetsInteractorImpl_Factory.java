/*
 * Supplies FindAssetsInteractorImpl objects wired to the same pair of repository types as the
 * validation interactor: AssetsRepository and ManagedAssetsRepository. get() reads both providers
 * and passes them through newInstance to the constructor, creating a new interactor per call.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor;

import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FindAssetsInteractorImpl on every get().
 */
public final class FindAssetsInteractorImpl_Factory implements Factory<FindAssetsInteractorImpl> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  /**
   * Holds providers only. Nothing is resolved while the factory is being built, so constructing it
   * never touches either repository.
   */
  public FindAssetsInteractorImpl_Factory(Provider<AssetsRepository> assetsRepositoryProvider, Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
  }

  @Override
  public FindAssetsInteractorImpl get() {
    return newInstance(assetsRepositoryProvider.get(), managedAssetsRepositoryProvider.get());
  }

  /**
   * Static way to obtain the factory, equivalent to calling the constructor with the same two
   * providers.
   */
  public static FindAssetsInteractorImpl_Factory create(Provider<AssetsRepository> assetsRepositoryProvider, Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    return new FindAssetsInteractorImpl_Factory(assetsRepositoryProvider, managedAssetsRepositoryProvider);
  }

  public static FindAssetsInteractorImpl newInstance(AssetsRepository assetsRepository, ManagedAssetsRepository managedAssetsRepository) {
    return new FindAssetsInteractorImpl(assetsRepository, managedAssetsRepository);
  }
}

/*
 * Assembles CreateAssetForLocationUseCaseImpl from the managed-assets and refrigeration
 * repositories. The providers are stored on construction and resolved only inside get(), which
 * then delegates to newInstance. The work-order creation factory takes exactly the same two
 * dependencies in the same order.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.usecase;

import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CreateAssetForLocationUseCaseImpl on every get().
 */
public final class CreateAssetForLocationUseCaseImpl_Factory implements Factory<CreateAssetForLocationUseCaseImpl> {
  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  /**
   * The refrigeration repository is the second constructor argument. Swapping it with the
   * managed-assets repository would not compile, because the types differ.
   */
  private final Provider<RefrigerationRepository> refrigerationRepositoryProvider;

  public CreateAssetForLocationUseCaseImpl_Factory(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider, Provider<RefrigerationRepository> refrigerationRepositoryProvider) {
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
    this.refrigerationRepositoryProvider = refrigerationRepositoryProvider;
  }

  @Override
  public CreateAssetForLocationUseCaseImpl get() {
    // Resolves both providers and returns a newly constructed use case each time.
    return newInstance(managedAssetsRepositoryProvider.get(), refrigerationRepositoryProvider.get());
  }

  public static CreateAssetForLocationUseCaseImpl_Factory create(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider, Provider<RefrigerationRepository> refrigerationRepositoryProvider) {
    return new CreateAssetForLocationUseCaseImpl_Factory(managedAssetsRepositoryProvider, refrigerationRepositoryProvider);
  }

  /**
   * Static builder for callers that already have both repositories.
   */
  public static CreateAssetForLocationUseCaseImpl newInstance(ManagedAssetsRepository managedAssetsRepository, RefrigerationRepository refrigerationRepository) {
    return new CreateAssetForLocationUseCaseImpl(managedAssetsRepository, refrigerationRepository);
  }
}

/*
 * Creates ManagedAssetsPermissionsInteractorImpl, combining the managed-assets repository with a
 * ScmUserAccess object. The factory keeps two providers and resolves them in get(). It passes the
 * results through newInstance to the constructor, producing a separate interactor on each call.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor;

import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ManagedAssetsPermissionsInteractorImpl on every get().
 */
public final class ManagedAssetsPermissionsInteractorImpl_Factory implements Factory<ManagedAssetsPermissionsInteractorImpl> {
  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  /**
   * The same ScmUserAccess type is also a dependency of LocationInteractorImpl's factory. Which
   * instance each one gets depends on its provider's binding.
   */
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  public ManagedAssetsPermissionsInteractorImpl_Factory(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider, Provider<ScmUserAccess> scmUserAccessProvider) {
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  @Override
  public ManagedAssetsPermissionsInteractorImpl get() {
    // Repository first, user access second, matching newInstance and the constructor.
    return newInstance(managedAssetsRepositoryProvider.get(), scmUserAccessProvider.get());
  }

  public static ManagedAssetsPermissionsInteractorImpl_Factory create(Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider, Provider<ScmUserAccess> scmUserAccessProvider) {
    return new ManagedAssetsPermissionsInteractorImpl_Factory(managedAssetsRepositoryProvider, scmUserAccessProvider);
  }

  /**
   * No provider lookup; the caller supplies both objects.
   */
  public static ManagedAssetsPermissionsInteractorImpl newInstance(ManagedAssetsRepository managedAssetsRepository, ScmUserAccess scmUserAccess) {
    return new ManagedAssetsPermissionsInteractorImpl(managedAssetsRepository, scmUserAccess);
  }
}

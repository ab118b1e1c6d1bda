/*
 * Builds ManagedAssetInteractorImpl from an IssueListRepository, taken from the scsdk repository
 * package, and a ManagedAssetsRepository. Both are pulled from their providers at get() and
 * forwarded through newInstance to the constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor;

import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ManagedAssetInteractorImpl on every get().
 */
public final class ManagedAssetInteractorImpl_Factory implements Factory<ManagedAssetInteractorImpl> {
  /**
   * The issue-list repository comes first in every parameter list of this class; keep that order
   * when editing.
   */
  private final Provider<IssueListRepository> issueListRepositoryProvider;

  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  public ManagedAssetInteractorImpl_Factory(Provider<IssueListRepository> issueListRepositoryProvider, Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    this.issueListRepositoryProvider = issueListRepositoryProvider;
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
  }

  @Override
  public ManagedAssetInteractorImpl get() {
    // One call per provider, issue list first, then a new interactor. A failure in either provider
    // aborts construction.
    return newInstance(issueListRepositoryProvider.get(), managedAssetsRepositoryProvider.get());
  }

  public static ManagedAssetInteractorImpl_Factory create(Provider<IssueListRepository> issueListRepositoryProvider, Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider) {
    return new ManagedAssetInteractorImpl_Factory(issueListRepositoryProvider, managedAssetsRepositoryProvider);
  }

  /**
   * The direct construction path used by get(), also available to callers holding both
   * repositories.
   */
  public static ManagedAssetInteractorImpl newInstance(IssueListRepository issueListRepository, ManagedAssetsRepository managedAssetsRepository) {
    return new ManagedAssetInteractorImpl(issueListRepository, managedAssetsRepository);
  }
}

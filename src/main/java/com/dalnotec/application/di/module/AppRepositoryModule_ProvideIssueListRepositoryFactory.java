/*
 * Exposes an IssueListRepositoryImpl under the IssueListRepository interface. get() takes the
 * implementation from its provider, passes it to the module's provideIssueListRepository, and
 * rejects a null result before returning it.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.issuelist.IssueListRepositoryImpl;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideIssueListRepositoryFactory implements Factory<IssueListRepository> {
  private final AppRepositoryModule module;

  /**
   * Consulted on every get(), because no repository is stored in this factory, so sharing depends
   * on this provider.
   */
  private final Provider<IssueListRepositoryImpl> implProvider;

  public AppRepositoryModule_ProvideIssueListRepositoryFactory(AppRepositoryModule module,
      Provider<IssueListRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IssueListRepository get() {
    return provideIssueListRepository(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideIssueListRepositoryFactory create(
      AppRepositoryModule module,
      Provider<IssueListRepositoryImpl> implProvider) {
    return new AppRepositoryModule_ProvideIssueListRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException when the module returns null for the given implementation.
   */
  public static IssueListRepository provideIssueListRepository(AppRepositoryModule instance,
      IssueListRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideIssueListRepository(impl));
  }
}

/*
 * Supplies a ProposalRepo for injection by routing get() through the static provideProposalRepo,
 * which calls the held module each time and keeps no result between calls.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.ProposalRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideProposalRepoFactory
        implements Factory<ProposalRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideProposalRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProposalRepo get() {
    return provideProposalRepo(module);
  }

  public static AppRepositoryModule_ProvideProposalRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideProposalRepoFactory(module);
  }

  public static ProposalRepo provideProposalRepo(AppRepositoryModule instance) {
    // Rejects a null result with a NullPointerException, since the module method is not declared
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideProposalRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

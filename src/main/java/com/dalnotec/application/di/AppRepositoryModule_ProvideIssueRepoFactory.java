/*
 * Supplies the IssueRepo from AppRepositoryModule, calling the module on each get() and rejecting
 * null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.IssueRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideIssueRepoFactory implements Factory<IssueRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideIssueRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public IssueRepo get() {
    return provideIssueRepo(module);
  }

  public static AppRepositoryModule_ProvideIssueRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideIssueRepoFactory(module);
  }

  /**
   * Takes the module as an argument rather than reading a field, so it can run without a factory
   * instance while keeping the same null check.
   */
  public static IssueRepo provideIssueRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideIssueRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

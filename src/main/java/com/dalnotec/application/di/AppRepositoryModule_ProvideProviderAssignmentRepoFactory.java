/*
 * Supplies a ProviderAssignmentRepo for injection. get() passes the stored module to the static
 * helper, so code holding a module but no factory can reach the same null-checked path.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideProviderAssignmentRepoFactory
        implements Factory<ProviderAssignmentRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideProviderAssignmentRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProviderAssignmentRepo get() {
    return provideProviderAssignmentRepo(module);
  }

  public static AppRepositoryModule_ProvideProviderAssignmentRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideProviderAssignmentRepoFactory(module);
  }

  public static ProviderAssignmentRepo provideProviderAssignmentRepo(AppRepositoryModule instance) {
    // The module's return value is handed back unchanged unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideProviderAssignmentRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

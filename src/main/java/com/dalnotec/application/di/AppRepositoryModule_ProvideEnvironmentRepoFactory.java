/*
 * Supplies the EnvironmentRepo built by AppRepositoryModule, asking the module again on each get()
 * and refusing a null result.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.EnvironmentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideEnvironmentRepoFactory implements Factory<EnvironmentRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideEnvironmentRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentRepo get() {
    return provideEnvironmentRepo(module);
  }

  public static AppRepositoryModule_ProvideEnvironmentRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideEnvironmentRepoFactory(module);
  }

  /**
   * checkNotNull returns the repository unchanged if present; for null it throws
   * NullPointerException with the message, which ties the failure to the provides method.
   */
  public static EnvironmentRepo provideEnvironmentRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideEnvironmentRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

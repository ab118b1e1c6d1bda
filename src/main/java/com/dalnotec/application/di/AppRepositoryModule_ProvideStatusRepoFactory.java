/*
 * Supplies a StatusRepo to the Dagger graph by delegating every get() to the held module's
 * provideStatusRepo through a static, null-checking helper.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.StatusRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideStatusRepoFactory
        implements Factory<StatusRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideStatusRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public StatusRepo get() {
    return provideStatusRepo(module);
  }

  public static AppRepositoryModule_ProvideStatusRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideStatusRepoFactory(module);
  }

  /**
   * Usable without a factory instance: it takes the module directly and applies the same null
   * check as get().
   */
  public static StatusRepo provideStatusRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStatusRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

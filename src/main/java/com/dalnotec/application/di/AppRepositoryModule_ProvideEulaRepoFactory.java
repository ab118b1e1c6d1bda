/*
 * Exposes AppRepositoryModule.provideEulaRepo as a Factory of EulaRepo, passing every result
 * through a non-null check before it is returned.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.EulaRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideEulaRepoFactory implements Factory<EulaRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideEulaRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public EulaRepo get() {
    return provideEulaRepo(module);
  }

  /**
   * Equivalent to the public constructor; both keep only the module reference and do no work until
   * get() is called.
   */
  public static AppRepositoryModule_ProvideEulaRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideEulaRepoFactory(module);
  }

  public static EulaRepo provideEulaRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideEulaRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

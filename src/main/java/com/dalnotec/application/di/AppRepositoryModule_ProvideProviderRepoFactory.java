/*
 * Supplies a ProviderRepo for injection by asking the held AppRepositoryModule on each get().
 * Nothing is cached here, so whether instances are shared is decided by the module method.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.ProviderRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideProviderRepoFactory
        implements Factory<ProviderRepo> {
  /**
   * Set once through the constructor or create(), and every get() delegates to this module.
   */
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideProviderRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProviderRepo get() {
    return provideProviderRepo(module);
  }

  public static AppRepositoryModule_ProvideProviderRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideProviderRepoFactory(module);
  }

  public static ProviderRepo provideProviderRepo(AppRepositoryModule instance) {
    // Null is turned into a NullPointerException here rather than returned.
    return Preconditions.checkNotNull(
        instance.provideProviderRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

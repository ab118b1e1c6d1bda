/*
 * Wraps AppRepositoryModule.provideJwtAuthRepo so a JwtAuthRepo can be obtained through the
 * Factory interface, turning a null result into a NullPointerException.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.JwtAuthRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideJwtAuthRepoFactory implements Factory<JwtAuthRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideJwtAuthRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public JwtAuthRepo get() {
    // Nothing is cached here; each call goes back to the module, which alone decides whether the
    // same repository is reused.
    return provideJwtAuthRepo(module);
  }

  public static AppRepositoryModule_ProvideJwtAuthRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideJwtAuthRepoFactory(module);
  }

  public static JwtAuthRepo provideJwtAuthRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideJwtAuthRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

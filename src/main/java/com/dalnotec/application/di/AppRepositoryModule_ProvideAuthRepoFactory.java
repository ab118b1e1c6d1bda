/*
 * Wraps AppRepositoryModule.provideAuthRepo so an AuthRepo can be requested through the Factory
 * interface, turning a null result into an exception.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.AuthRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideAuthRepoFactory implements Factory<AuthRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideAuthRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AuthRepo get() {
    // No instance is stored in the factory; each call reaches the module.
    return provideAuthRepo(module);
  }

  public static AppRepositoryModule_ProvideAuthRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideAuthRepoFactory(module);
  }

  public static AuthRepo provideAuthRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

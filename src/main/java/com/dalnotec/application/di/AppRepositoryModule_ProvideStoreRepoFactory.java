/*
 * Supplies a StoreRepo for injection. The only state is the module given at construction, and each
 * get() routes through provideStoreRepo to call it.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.StoreRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideStoreRepoFactory implements Factory<StoreRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideStoreRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public StoreRepo get() {
    return provideStoreRepo(module);
  }

  public static AppRepositoryModule_ProvideStoreRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideStoreRepoFactory(module);
  }

  public static StoreRepo provideStoreRepo(AppRepositoryModule instance) {
    // A null return from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideStoreRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a UserInfoRepo for injection by forwarding each get() to the held module through
 * provideUserInfoRepo, keeping no result between calls.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideUserInfoRepoFactory
        implements Factory<UserInfoRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideUserInfoRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public UserInfoRepo get() {
    return provideUserInfoRepo(module);
  }

  public static AppRepositoryModule_ProvideUserInfoRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideUserInfoRepoFactory(module);
  }

  public static UserInfoRepo provideUserInfoRepo(AppRepositoryModule instance) {
    // The result passes through unchanged when it is not null; a null raises NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideUserInfoRepo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the BadgeRepo from AppRepositoryModule with one module call per get(), rejecting null
 * results.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.BadgeRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideBadgeRepoFactory implements Factory<BadgeRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideBadgeRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public BadgeRepo get() {
    return provideBadgeRepo(module);
  }

  public static AppRepositoryModule_ProvideBadgeRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideBadgeRepoFactory(module);
  }

  /**
   * Usable without a factory: given a module instance, it returns that module's BadgeRepo, or
   * throws NullPointerException if the module returned null.
   */
  public static BadgeRepo provideBadgeRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideBadgeRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

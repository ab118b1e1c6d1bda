/*
 * Supplies the AuditRepo from AppRepositoryModule on each get() call, failing fast if the module
 * returns null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.AuditRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideAuditRepoFactory implements Factory<AuditRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideAuditRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AuditRepo get() {
    return provideAuditRepo(module);
  }

  /**
   * Static creation method that takes the same single module argument as the constructor; the
   * returned factory holds no other state.
   */
  public static AppRepositoryModule_ProvideAuditRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideAuditRepoFactory(module);
  }

  public static AuditRepo provideAuditRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideAuditRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

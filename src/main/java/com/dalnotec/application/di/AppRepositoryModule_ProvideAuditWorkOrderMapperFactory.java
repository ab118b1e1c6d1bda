/*
 * Delegates to AppRepositoryModule.provideAuditWorkOrderMapper to supply an AuditWorkOrderMapper,
 * routing get() through a static method that adds the null check.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.mappers.AuditWorkOrderMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideAuditWorkOrderMapperFactory implements Factory<AuditWorkOrderMapper> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideAuditWorkOrderMapperFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AuditWorkOrderMapper get() {
    // Passes the stored module to the static helper, so the instance path and any direct static
    // call behave the same.
    return provideAuditWorkOrderMapper(module);
  }

  public static AppRepositoryModule_ProvideAuditWorkOrderMapperFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideAuditWorkOrderMapperFactory(module);
  }

  public static AuditWorkOrderMapper provideAuditWorkOrderMapper(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideAuditWorkOrderMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

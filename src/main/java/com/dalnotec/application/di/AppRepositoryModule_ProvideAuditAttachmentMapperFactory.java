/*
 * Provides an AttachmentMapper through AppRepositoryModule.provideAuditAttachmentMapper; the
 * factory takes its name from that method, not from the returned type.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.mappers.AttachmentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideAuditAttachmentMapperFactory implements Factory<AttachmentMapper> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideAuditAttachmentMapperFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AttachmentMapper get() {
    return provideAuditAttachmentMapper(module);
  }

  public static AppRepositoryModule_ProvideAuditAttachmentMapperFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideAuditAttachmentMapperFactory(module);
  }

  /**
   * Returns the mapper typed as AttachmentMapper; a null from the module throws a
   * NullPointerException with the message below instead of being returned.
   */
  public static AttachmentMapper provideAuditAttachmentMapper(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideAuditAttachmentMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

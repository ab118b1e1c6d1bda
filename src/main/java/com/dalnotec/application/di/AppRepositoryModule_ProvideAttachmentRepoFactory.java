/*
 * Supplies the AttachmentRepo from AppRepositoryModule. The module reference is fixed at
 * construction, and each get() asks it again for a repository, which must not be null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.AttachmentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideAttachmentRepoFactory implements Factory<AttachmentRepo> {
  /**
   * Final and set once, so one factory always delegates to the same module object.
   */
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideAttachmentRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AttachmentRepo get() {
    return provideAttachmentRepo(module);
  }

  public static AppRepositoryModule_ProvideAttachmentRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideAttachmentRepoFactory(module);
  }

  public static AttachmentRepo provideAttachmentRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideAttachmentRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes AppCommonModule's AttachmentHelper through a Dagger Factory whose get() calls the module
 * every time and checks that the result is non-null.
 */
package com.dalnotec.application.di;

import com.dalnotec.application.utils.AttachmentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideAttachmentHelperFactory implements Factory<AttachmentHelper> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideAttachmentHelperFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public AttachmentHelper get() {
    return provideAttachmentHelper(module);
  }

  /**
   * Equivalent to the constructor; a null module is not checked here and only surfaces when get()
   * first runs.
   */
  public static AppCommonModule_ProvideAttachmentHelperFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideAttachmentHelperFactory(module);
  }

  public static AttachmentHelper provideAttachmentHelper(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAttachmentHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides AttachmentCache from AppCommonModule: each get() calls the module's method through the
 * static helper and throws NullPointerException if it returns null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.cache.AttachmentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideAttachmentCacheFactory implements Factory<AttachmentCache> {
  /**
   * The only state kept; the cache itself is not held here, so each get() goes back to the module.
   */
  private final AppCommonModule module;

  public AppCommonModule_ProvideAttachmentCacheFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public AttachmentCache get() {
    return provideAttachmentCache(module);
  }

  public static AppCommonModule_ProvideAttachmentCacheFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideAttachmentCacheFactory(module);
  }

  public static AttachmentCache provideAttachmentCache(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAttachmentCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

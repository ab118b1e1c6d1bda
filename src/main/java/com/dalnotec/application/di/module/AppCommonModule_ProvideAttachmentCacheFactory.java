/*
 * Supplies an AttachmentCache that AppCommonModule builds from an Android Context. The context is
 * fetched from its provider at each get(). The static provideAttachmentCache applies the module
 * call plus a null check.
 */
package com.dalnotec.application.di.module;

import android.content.Context;

import com.dalnotec.core.cache.lrucache.AttachmentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideAttachmentCacheFactory implements Factory<AttachmentCache> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideAttachmentCacheFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentCache get() {
    // No instance is held here, so whether callers share one cache depends on the module or on the
    // scope of this binding.
    return provideAttachmentCache(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideAttachmentCacheFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideAttachmentCacheFactory(module, contextProvider);
  }

  public static AttachmentCache provideAttachmentCache(AppCommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentCache(context));
  }
}

/*
 * Supplies the MediaStoreProvider from core.tools, which is distinct from the platformtoolskit
 * type with the same simple name. get() passes a fresh Context from the provider to the module's
 * provideMediaStore and checks the result for null.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.dalnotec.core.tools.MediaStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideMediaStoreFactory implements Factory<MediaStoreProvider> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideMediaStoreFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaStoreProvider get() {
    return provideMediaStore(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideMediaStoreFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideMediaStoreFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so no null store is injected.
   */
  public static MediaStoreProvider provideMediaStore(AppCommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaStore(context));
  }
}

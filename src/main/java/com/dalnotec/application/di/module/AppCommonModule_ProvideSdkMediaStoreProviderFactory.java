/*
 * Supplies the platformtoolskit MediaStoreProvider, not the core.tools type with the same simple
 * name. get() hands a freshly fetched Context to the module's provideSdkMediaStoreProvider, and a
 * null result is rejected.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideSdkMediaStoreProviderFactory implements Factory<MediaStoreProvider> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideSdkMediaStoreProviderFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reruns the module method with a new Context lookup.
   */
  @Override
  public MediaStoreProvider get() {
    return provideSdkMediaStoreProvider(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideSdkMediaStoreProviderFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideSdkMediaStoreProviderFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; a null from the module raises NullPointerException.
   */
  public static MediaStoreProvider provideSdkMediaStoreProvider(AppCommonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkMediaStoreProvider(context));
  }
}

/*
 * Supplies a VideoStoreProvider. get() fetches a Context and passes it to the module's
 * provideVideoStore through the static helper, which rejects null.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.dalnotec.core.tools.VideoStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideVideoStoreFactory implements Factory<VideoStoreProvider> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideVideoStoreFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Holds no instance, so each call asks the module again.
   */
  @Override
  public VideoStoreProvider get() {
    return provideVideoStore(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideVideoStoreFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideVideoStoreFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a module and Context; a null return throws NullPointerException.
   */
  public static VideoStoreProvider provideVideoStore(AppCommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoStore(context));
  }
}

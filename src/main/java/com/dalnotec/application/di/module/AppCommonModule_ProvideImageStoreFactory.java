/*
 * Supplies the core.tools ImageStoreProvider. get() fetches a Context on each call and passes it
 * to the module's provideImageStore through the static helper, which rejects a null result.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.dalnotec.core.tools.ImageStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideImageStoreFactory implements Factory<ImageStoreProvider> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideImageStoreFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds through the module again, because no result is kept in this factory.
   */
  @Override
  public ImageStoreProvider get() {
    return provideImageStore(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideImageStoreFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideImageStoreFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a module and Context; a null from the module throws
   * NullPointerException.
   */
  public static ImageStoreProvider provideImageStore(AppCommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageStore(context));
  }
}

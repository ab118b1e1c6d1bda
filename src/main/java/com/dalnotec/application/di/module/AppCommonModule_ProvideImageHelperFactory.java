/*
 * Supplies an ImageHelper. get() pulls a Context from the stored provider and hands it, with the
 * module, to the static provideImageHelper, which calls the module and checks the result for null.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideImageHelperFactory implements Factory<ImageHelper> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideImageHelperFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call runs the module method again, because this class holds no instance of its own.
   */
  @Override
  public ImageHelper get() {
    return provideImageHelper(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideImageHelperFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideImageHelperFactory(module, contextProvider);
  }

  /**
   * A null from the module raises NullPointerException here instead of being injected.
   */
  public static ImageHelper provideImageHelper(AppCommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageHelper(context));
  }
}

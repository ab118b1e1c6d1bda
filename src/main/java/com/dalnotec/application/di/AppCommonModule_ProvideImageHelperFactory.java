/*
 * Exposes the module's ImageHelper through the Factory interface; get() forwards to the static
 * provider below, which calls the module and checks for null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.application.tools.helper.ImageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideImageHelperFactory implements Factory<ImageHelper> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideImageHelperFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public ImageHelper get() {
    return provideImageHelper(module);
  }

  /**
   * Gives the same result as the constructor, as a static entry point that takes the module whose
   * method every get() will call.
   */
  public static AppCommonModule_ProvideImageHelperFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideImageHelperFactory(module);
  }

  public static ImageHelper provideImageHelper(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

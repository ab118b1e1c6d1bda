/*
 * Makes the Android Context from AppCommonModule injectable; each get() calls the module and
 * rejects null.
 */
package com.dalnotec.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideContextFactory implements Factory<Context> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideContextFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppCommonModule_ProvideContextFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideContextFactory(module);
  }

  /**
   * The Context the module returns is passed through unchanged after the null check; this method
   * does not choose which kind of Context is supplied.
   */
  public static Context provideContext(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

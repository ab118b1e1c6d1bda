/*
 * Supplies the ILogger returned by AppCommonModule for injection, checking that it is non-null on
 * every get().
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideLoggerFactory implements Factory<ILogger> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideLoggerFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public ILogger get() {
    return provideLogger(module);
  }

  public static AppCommonModule_ProvideLoggerFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideLoggerFactory(module);
  }

  /**
   * Callers receive only the ILogger interface; the concrete logger is whatever the module
   * returns, and a null is rejected with NullPointerException.
   */
  public static ILogger provideLogger(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

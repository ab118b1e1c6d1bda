/*
 * Supplies an ILogger straight from the module's provideLogger, with no other dependency, and
 * rejects a null result.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideLoggerFactory implements Factory<ILogger> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideLoggerFactory(AppCommonModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so any reuse of one logger depends on what the module
   * returns.
   */
  @Override
  public ILogger get() {
    return provideLogger(module);
  }

  public static AppCommonModule_ProvideLoggerFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideLoggerFactory(module);
  }

  public static ILogger provideLogger(AppCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}

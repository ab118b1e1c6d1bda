/*
 * Provides DateHelper by calling AppCommonModule on each get(), turning a null result into a
 * NullPointerException.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.application.tools.helper.DateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideDateHelperFactory implements Factory<DateHelper> {
  /**
   * The only field; no DateHelper is stored here, so sharing one across injection sites depends on
   * the module.
   */
  private final AppCommonModule module;

  public AppCommonModule_ProvideDateHelperFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public DateHelper get() {
    return provideDateHelper(module);
  }

  public static AppCommonModule_ProvideDateHelperFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideDateHelperFactory(module);
  }

  public static DateHelper provideDateHelper(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDateHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

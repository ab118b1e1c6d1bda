/*
 * Supplies a DateHelper from AppCommonModule.provideDateHelper with no other input, and a null
 * return throws NullPointerException.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.application.tools.helper.DateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideDateHelperFactory implements Factory<DateHelper> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideDateHelperFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public DateHelper get() {
    // Nothing is cached, so each get() yields whatever the module returns on that call.
    return provideDateHelper(module);
  }

  public static AppCommonModule_ProvideDateHelperFactory create(AppCommonModule module) {
    // create() and the constructor only store the module.
    return new AppCommonModule_ProvideDateHelperFactory(module);
  }

  public static DateHelper provideDateHelper(AppCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateHelper());
  }
}

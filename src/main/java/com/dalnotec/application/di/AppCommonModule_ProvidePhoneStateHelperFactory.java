/*
 * Hands out the PhoneStateHelper built by AppCommonModule, passing each result through a null
 * check so that a null from the module fails at injection rather than later.
 */
package com.dalnotec.application.di;

import com.dalnotec.application.utils.PhoneStateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvidePhoneStateHelperFactory implements Factory<PhoneStateHelper> {
  private final AppCommonModule module;

  public AppCommonModule_ProvidePhoneStateHelperFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public PhoneStateHelper get() {
    // Calls the module again on every get(); nothing is cached in this class.
    return providePhoneStateHelper(module);
  }

  public static AppCommonModule_ProvidePhoneStateHelperFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvidePhoneStateHelperFactory(module);
  }

  public static PhoneStateHelper providePhoneStateHelper(AppCommonModule instance) {
    return Preconditions.checkNotNull(instance.providePhoneStateHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

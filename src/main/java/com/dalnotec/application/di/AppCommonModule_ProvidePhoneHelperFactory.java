/*
 * Provides PhoneHelper from AppCommonModule: each get() calls the module through the static method
 * and throws if the helper is null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.application.tools.helper.PhoneHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvidePhoneHelperFactory implements Factory<PhoneHelper> {
  private final AppCommonModule module;

  public AppCommonModule_ProvidePhoneHelperFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public PhoneHelper get() {
    return providePhoneHelper(module);
  }

  public static AppCommonModule_ProvidePhoneHelperFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvidePhoneHelperFactory(module);
  }

  /**
   * Static, so it can be used with a module alone; it caches nothing, so repeated calls reach the
   * module each time.
   */
  public static PhoneHelper providePhoneHelper(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Binds the result of the module's provideAuditNavigator as a Navigator: get() calls that method
 * on the held AppCommonModule and throws on null.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.ui.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideAuditNavigatorFactory implements Factory<Navigator> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideAuditNavigatorFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideAuditNavigator(module);
  }

  public static AppCommonModule_ProvideAuditNavigatorFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideAuditNavigatorFactory(module);
  }

  /**
   * The return type is the general Navigator, so injection sites see only that type, whatever the
   * module builds.
   */
  public static Navigator provideAuditNavigator(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuditNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes AppCommonModule.provideSCUINavigator through the Factory interface, throwing instead of
 * returning if the module yields null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scui.ui.SCUINavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideSCUINavigatorFactory implements Factory<SCUINavigator> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideSCUINavigatorFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public SCUINavigator get() {
    return provideSCUINavigator(module);
  }

  /**
   * Equivalent to the public constructor; the static form lets callers build the factory without
   * naming the constructor.
   */
  public static AppCommonModule_ProvideSCUINavigatorFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideSCUINavigatorFactory(module);
  }

  public static SCUINavigator provideSCUINavigator(AppCommonModule instance) {
    return Preconditions.checkNotNull(instance.provideSCUINavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

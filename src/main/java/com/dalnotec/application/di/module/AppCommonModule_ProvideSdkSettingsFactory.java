/*
 * Supplies a multiplatform-settings Settings object. get() passes a Context from the injected
 * provider to the module's provideSdkSettings, and the static helper checks the result for null.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.russhwolf.settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideSdkSettingsFactory implements Factory<Settings> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideSdkSettingsFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No value is cached, so the module builds the Settings again on each request.
   */
  @Override
  public Settings get() {
    return provideSdkSettings(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideSdkSettingsFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideSdkSettingsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static Settings provideSdkSettings(AppCommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkSettings(context));
  }
}

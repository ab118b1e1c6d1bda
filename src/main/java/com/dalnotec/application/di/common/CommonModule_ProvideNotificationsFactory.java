/*
 * Supplies ScmNotifications from CommonModule.provideNotifications, passing it the ScmSdk that the
 * provider returns at the moment get() is called.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideNotificationsFactory implements Factory<ScmNotifications> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideNotificationsFactory(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  /**
   * The SDK provider is read on each call, not once in the constructor. So the factory can be
   * built before the SDK can be supplied.
   */
  @Override
  public ScmNotifications get() {
    return provideNotifications(module, sdkProvider.get());
  }

  public static CommonModule_ProvideNotificationsFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideNotificationsFactory(module, sdkProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException.
   */
  public static ScmNotifications provideNotifications(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifications(sdk));
  }
}

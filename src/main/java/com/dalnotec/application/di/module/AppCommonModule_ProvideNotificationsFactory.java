/*
 * Supplies a ScmNotificationsUnsubscribeFromPushes derived from an ScmSdk. get() fetches the SDK
 * from its provider and passes it to the module's provideNotifications through the static helper,
 * which throws if the result is null.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideNotificationsFactory implements Factory<ScmNotificationsUnsubscribeFromPushes> {
  private final AppCommonModule module;

  /**
   * Resolved lazily, so the SDK is only obtained once a notifications value is requested.
   */
  private final Provider<ScmSdk> sdkProvider;

  public AppCommonModule_ProvideNotificationsFactory(AppCommonModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmNotificationsUnsubscribeFromPushes get() {
    return provideNotifications(module, sdkProvider.get());
  }

  public static AppCommonModule_ProvideNotificationsFactory create(AppCommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new AppCommonModule_ProvideNotificationsFactory(module, sdkProvider);
  }

  /**
   * The module receives the SDK and returns the feature object; a null return raises
   * NullPointerException.
   */
  public static ScmNotificationsUnsubscribeFromPushes provideNotifications(AppCommonModule instance,
      ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifications(sdk));
  }
}

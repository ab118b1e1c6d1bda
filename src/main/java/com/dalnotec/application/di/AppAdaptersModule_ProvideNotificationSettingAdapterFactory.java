/*
 * Bridges the module's NotificationSettingAdapter method to Dagger's Factory: build it with a
 * module through the constructor or create(), then every get() calls that module once and returns
 * its non-null result.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.notifications.NotificationSettingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideNotificationSettingAdapterFactory implements Factory<NotificationSettingAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideNotificationSettingAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public NotificationSettingAdapter get() {
    return provideNotificationSettingAdapter(module);
  }

  public static AppAdaptersModule_ProvideNotificationSettingAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideNotificationSettingAdapterFactory(module);
  }

  /**
   * Usable without a factory instance; get() relies on this same null check, so both paths fail
   * the same way on a null adapter.
   */
  public static NotificationSettingAdapter provideNotificationSettingAdapter(
      AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationSettingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

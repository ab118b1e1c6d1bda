/*
 * Provides NotificationListAdapter for injection by delegating each get() to AppAdaptersModule and
 * enforcing a non-null result. The factory keeps only the module reference, so whether callers
 * share an adapter is decided by the module or its scope.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.notifications.NotificationListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideNotificationListAdapterFactory implements Factory<NotificationListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideNotificationListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public NotificationListAdapter get() {
    return provideNotificationListAdapter(module);
  }

  public static AppAdaptersModule_ProvideNotificationListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideNotificationListAdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null.
   */
  public static NotificationListAdapter provideNotificationListAdapter(AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the NotificationTokenRepo that AppRepositoryModule.provideNotificationTokenRepo
 * returns, routing get() through a static method that adds the null check.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideNotificationTokenRepoFactory implements Factory<NotificationTokenRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideNotificationTokenRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public NotificationTokenRepo get() {
    // Forwards the module captured at construction; nothing is cached, so every get() call
    // triggers a new module call.
    return provideNotificationTokenRepo(module);
  }

  public static AppRepositoryModule_ProvideNotificationTokenRepoFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideNotificationTokenRepoFactory(module);
  }

  public static NotificationTokenRepo provideNotificationTokenRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationTokenRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a NotificationsSubscribeRepo via AppRepositoryModule.provideAuthNotificationsRepo; the
 * factory takes its name from that module method rather than from the returned type.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.notifications.NotificationsSubscribeRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideAuthNotificationsRepoFactory implements Factory<NotificationsSubscribeRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideAuthNotificationsRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public NotificationsSubscribeRepo get() {
    return provideAuthNotificationsRepo(module);
  }

  public static AppRepositoryModule_ProvideAuthNotificationsRepoFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideAuthNotificationsRepoFactory(module);
  }

  /**
   * Asks the module for the repository and passes it through checkNotNull, which returns the value
   * unchanged when present and throws NullPointerException with the given message when it is null.
   */
  public static NotificationsSubscribeRepo provideAuthNotificationsRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthNotificationsRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

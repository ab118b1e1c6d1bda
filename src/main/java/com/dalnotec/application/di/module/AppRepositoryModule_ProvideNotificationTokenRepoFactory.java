/*
 * Supplies the NotificationTokenRepo binding by asking the given AppRepositoryModule for it, with
 * no other dependencies. Both get() and the static provide method end in the module's
 * provideNotificationTokenRepo, and a null result is rejected.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideNotificationTokenRepoFactory implements Factory<NotificationTokenRepo> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideNotificationTokenRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public NotificationTokenRepo get() {
    // Each call asks the module again; this class keeps nothing between calls.
    return provideNotificationTokenRepo(module);
  }

  public static AppRepositoryModule_ProvideNotificationTokenRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideNotificationTokenRepoFactory(module);
  }

  public static NotificationTokenRepo provideNotificationTokenRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationTokenRepo());
  }
}

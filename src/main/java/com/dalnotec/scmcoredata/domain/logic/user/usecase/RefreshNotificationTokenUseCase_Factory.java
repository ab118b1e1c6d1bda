/*
 * Supplies RefreshNotificationTokenUseCase objects by keeping four providers and resolving them
 * only when an instance is requested. The constructor and create just store the providers. get()
 * resolves one value from each and passes them to newInstance, which alone calls the use case
 * constructor, so every get() returns a new use case.
 */
package com.dalnotec.scmcoredata.domain.logic.user.usecase;

import com.dalnotec.scmcoredata.data.core.local.notification.NotificationTokenCacheDataStore;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefreshNotificationTokenUseCase on every get().
 */
public final class RefreshNotificationTokenUseCase_Factory implements Factory<RefreshNotificationTokenUseCase> {
  private final Provider<ScmNotifications> scmNotificationsProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  /**
   * This provider yields the NotificationTokenCacheDataStore, which is passed third. The
   * NotificationTokenRepo comes from the next provider and is passed fourth.
   */
  private final Provider<NotificationTokenCacheDataStore> notificationTokenProvider;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  public RefreshNotificationTokenUseCase_Factory(Provider<ScmNotifications> scmNotificationsProvider, Provider<ScmUserAccess> scmUserAccessProvider, Provider<NotificationTokenCacheDataStore> notificationTokenProvider, Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    this.scmNotificationsProvider = scmNotificationsProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.notificationTokenProvider = notificationTokenProvider;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
  }

  @Override
  public RefreshNotificationTokenUseCase get() {
    // Resolves the notifications API, the user access API, the token cache store and the token
    // repository in that order, once each per call. If one provider throws, the later ones are not
    // asked.
    return newInstance(scmNotificationsProvider.get(), scmUserAccessProvider.get(), notificationTokenProvider.get(), notificationTokenRepoProvider.get());
  }

  public static RefreshNotificationTokenUseCase_Factory create(Provider<ScmNotifications> scmNotificationsProvider, Provider<ScmUserAccess> scmUserAccessProvider, Provider<NotificationTokenCacheDataStore> notificationTokenProvider, Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    return new RefreshNotificationTokenUseCase_Factory(scmNotificationsProvider, scmUserAccessProvider, notificationTokenProvider, notificationTokenRepoProvider);
  }

  /**
   * Direct construction from ready values, without providers and without added checks.
   */
  public static RefreshNotificationTokenUseCase newInstance(ScmNotifications scmNotifications, ScmUserAccess scmUserAccess, NotificationTokenCacheDataStore notificationToken, NotificationTokenRepo notificationTokenRepo) {
    return new RefreshNotificationTokenUseCase(scmNotifications, scmUserAccess, notificationToken, notificationTokenRepo);
  }
}

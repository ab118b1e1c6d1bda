/*
 * Fills the injectable fields of a NotificationSelectFragment from eight providers. The
 * constructor or create stores the providers, and injectMembers asks each one for an instance when
 * a fragment is injected. The logger goes first, through the base fragment's injector, then the
 * repositories for store, location, subscriptions, user info and token, and finally the two
 * adapters. Each static inject method writes exactly one field, so a single dependency can be
 * replaced without running the full injection.
 */
package com.dalnotec.presentation.ui.notifications;

import com.dalnotec.presentation.adapters.notifications.NotificationSettingAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo;
import com.dalnotec.scsdk.data.datastore.notifications.NotificationsSubscribeRepo;
import com.dalnotec.scui.adapters.SCUIStoreListAdapter;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationSelectFragment_MembersInjector implements MembersInjector<NotificationSelectFragment> {
  /**
   * Feeds the base fragment's logger field, not a field declared on NotificationSelectFragment.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<LocationRepo> locationRepoProvider;

  private final Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  /**
   * The store list adapter and the settings adapter have different types, so mixing them up in the
   * constructor or create fails to compile.
   */
  private final Provider<SCUIStoreListAdapter> storesAdapterProvider;

  private final Provider<NotificationSettingAdapter> settingsAdapterProvider;

  /**
   * Parameter order is logger, store, location, subscribe, user info, token, stores adapter,
   * settings adapter; it differs from the list fragment's injector, so calls cannot be copied
   * across without reordering.
   */
  public NotificationSelectFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<LocationRepo> locationRepoProvider,
      Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<SCUIStoreListAdapter> storesAdapterProvider,
      Provider<NotificationSettingAdapter> settingsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.notificationsSubscribeRepoProvider = notificationsSubscribeRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
    this.storesAdapterProvider = storesAdapterProvider;
    this.settingsAdapterProvider = settingsAdapterProvider;
  }

  /**
   * Does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<NotificationSelectFragment> create(
      Provider<ILogger> loggerProvider, Provider<StoreRepo> storeRepoProvider,
      Provider<LocationRepo> locationRepoProvider,
      Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<SCUIStoreListAdapter> storesAdapterProvider,
      Provider<NotificationSettingAdapter> settingsAdapterProvider) {
    return new NotificationSelectFragment_MembersInjector(loggerProvider, storeRepoProvider, locationRepoProvider, notificationsSubscribeRepoProvider, userInfoRepoProvider, notificationTokenRepoProvider, storesAdapterProvider, settingsAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationSelectFragment instance) {
    // The base fragment's logger is set first, through its own injector, before any field of this
    // fragment.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each get() runs per injection; whether instances are shared across fragments is decided by
    // the provider's binding.
    injectStoreRepo(instance, storeRepoProvider.get());
    injectLocationRepo(instance, locationRepoProvider.get());
    injectNotificationsSubscribeRepo(instance, notificationsSubscribeRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectNotificationTokenRepo(instance, notificationTokenRepoProvider.get());
    injectStoresAdapter(instance, storesAdapterProvider.get());
    injectSettingsAdapter(instance, settingsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationSelectFragment.storeRepo")
  public static void injectStoreRepo(NotificationSelectFragment instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  /**
   * Location repository is a dependency only this select fragment takes, unlike the list fragment.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationSelectFragment.locationRepo")
  public static void injectLocationRepo(NotificationSelectFragment instance,
      LocationRepo locationRepo) {
    instance.locationRepo = locationRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationSelectFragment.notificationsSubscribeRepo")
  public static void injectNotificationsSubscribeRepo(NotificationSelectFragment instance,
      NotificationsSubscribeRepo notificationsSubscribeRepo) {
    instance.notificationsSubscribeRepo = notificationsSubscribeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationSelectFragment.userInfoRepo")
  public static void injectUserInfoRepo(NotificationSelectFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationSelectFragment.notificationTokenRepo")
  public static void injectNotificationTokenRepo(NotificationSelectFragment instance,
      NotificationTokenRepo notificationTokenRepo) {
    instance.notificationTokenRepo = notificationTokenRepo;
  }

  /**
   * Writes the store list adapter field named in the annotation; the field must be reachable from
   * this package.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationSelectFragment.storesAdapter")
  public static void injectStoresAdapter(NotificationSelectFragment instance,
      SCUIStoreListAdapter storesAdapter) {
    instance.storesAdapter = storesAdapter;
  }

  /**
   * Writes the settings adapter field; it is the last assignment in injectMembers.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationSelectFragment.settingsAdapter")
  public static void injectSettingsAdapter(NotificationSelectFragment instance,
      NotificationSettingAdapter settingsAdapter) {
    instance.settingsAdapter = settingsAdapter;
  }
}

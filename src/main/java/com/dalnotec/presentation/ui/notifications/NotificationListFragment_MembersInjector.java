/*
 * Fills the injectable fields of a NotificationListFragment from six providers. The constructor or
 * create stores one provider per dependency, and injectMembers asks each provider for an instance
 * at the moment of injection and assigns it. The logger goes first, through the base fragment's
 * injector, and then the five fields of this fragment. Each static inject method sets a single
 * field and can be called on its own.
 */
package com.dalnotec.presentation.ui.notifications;

import com.dalnotec.presentation.adapters.notifications.NotificationListAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo;
import com.dalnotec.scsdk.data.datastore.notifications.NotificationsSubscribeRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  /**
   * Supplies the logger field that belongs to the base fragment, so it is not written by any
   * setter in this class.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  private final Provider<NotificationListAdapter> adapterProvider;

  /**
   * Parameter order is logger, subscribe repo, store repo, user info repo, token repo, adapter;
   * callers must keep this order, because same-typed arguments would not be caught if swapped.
   */
  public NotificationListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<NotificationListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationsSubscribeRepoProvider = notificationsSubscribeRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Does the same as the constructor and takes the same argument order.
   */
  public static MembersInjector<NotificationListFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<NotificationListAdapter> adapterProvider) {
    return new NotificationListFragment_MembersInjector(loggerProvider, notificationsSubscribeRepoProvider, storeRepoProvider, userInfoRepoProvider, notificationTokenRepoProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // The logger field lives on the base fragment, so it is written through that class's injector;
    // the base field is set before the subclass fields.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // get() is called on every injection, so whether two fragments share one repository depends on
    // how the provider is bound, not on this class.
    injectNotificationsSubscribeRepo(instance, notificationsSubscribeRepoProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectNotificationTokenRepo(instance, notificationTokenRepoProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes; the field must stay visible from
   * this package for the plain assignment to compile.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationListFragment.notificationsSubscribeRepo")
  public static void injectNotificationsSubscribeRepo(NotificationListFragment instance,
      NotificationsSubscribeRepo notificationsSubscribeRepo) {
    instance.notificationsSubscribeRepo = notificationsSubscribeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationListFragment.storeRepo")
  public static void injectStoreRepo(NotificationListFragment instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationListFragment.userInfoRepo")
  public static void injectUserInfoRepo(NotificationListFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationListFragment.notificationTokenRepo")
  public static void injectNotificationTokenRepo(NotificationListFragment instance,
      NotificationTokenRepo notificationTokenRepo) {
    instance.notificationTokenRepo = notificationTokenRepo;
  }

  /**
   * The adapter is requested from its provider like the repositories, so a provider that hands out
   * new instances gives each fragment its own adapter.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notifications.NotificationListFragment.adapter")
  public static void injectAdapter(NotificationListFragment instance,
      NotificationListAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills a HomeActivity's logger and four data fields from five providers stored at construction.
 * Each injectMembers call reads every provider once. It hands the logger to the base activity's
 * injector first. It then writes the user info, store, location and notification token fields in
 * that order, through public static methods that can also set one field alone.
 */
package com.dalnotec.presentation.ui.start;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<LocationRepo> locationRepoProvider;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  /**
   * Takes the five providers in field order. Their types differ, so a swapped argument fails to
   * compile, but a null provider is only noticed when injectMembers calls get on it.
   */
  public HomeActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<StoreRepo> storeRepoProvider,
      Provider<LocationRepo> locationRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<StoreRepo> storeRepoProvider,
      Provider<LocationRepo> locationRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    return new HomeActivity_MembersInjector(loggerProvider, userInfoRepoProvider, storeRepoProvider, locationRepoProvider, notificationTokenRepoProvider);
  }

  /**
   * Injection is not atomic: if a later provider's get throws, the logger and any fields already
   * written keep their new values. A null returned by a provider is stored as is.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectLocationRepo(instance, locationRepoProvider.get());
    injectNotificationTokenRepo(instance, notificationTokenRepoProvider.get());
  }

  /**
   * Assigns the activity's field directly, so userInfoRepo on HomeActivity must be visible from
   * this package; the annotation names that field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeActivity.userInfoRepo")
  public static void injectUserInfoRepo(HomeActivity instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeActivity.storeRepo")
  public static void injectStoreRepo(HomeActivity instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeActivity.locationRepo")
  public static void injectLocationRepo(HomeActivity instance, LocationRepo locationRepo) {
    instance.locationRepo = locationRepo;
  }

  /**
   * Last step of injectMembers. Like the other static methods, it only reassigns one field and can
   * be called on its own to replace that value.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeActivity.notificationTokenRepo")
  public static void injectNotificationTokenRepo(HomeActivity instance,
      NotificationTokenRepo notificationTokenRepo) {
    instance.notificationTokenRepo = notificationTokenRepo;
  }
}

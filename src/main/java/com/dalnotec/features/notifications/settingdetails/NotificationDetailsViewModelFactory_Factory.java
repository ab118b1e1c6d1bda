/*
 * Builds NotificationDetailsViewModelFactory objects by pairing per-call NotificationDetailsParams
 * with seven dependencies taken from providers. The constructor and create only store the
 * providers. get(params) reads one value from each provider in field order and forwards the values
 * with params to newInstance. newInstance is the only place that calls the constructor, so its
 * argument order must match that constructor's parameter order.
 * NotificationDetailsViewModelFactory_Factory_Impl wraps one instance of this class to serve the
 * Factory interface.
 */
package com.dalnotec.features.notifications.settingdetails;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.notifications.common.mapper.LocationNotificationInfoUiMapper;
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications;
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;

import javax.inject.Provider;

public final class NotificationDetailsViewModelFactory_Factory {
  /**
   * Like every field here this is a Provider, not a value, so each get(params) call resolves it
   * again.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  private final Provider<ScmNotifications> sdkNotificationsProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<LocationNotificationInfoUiMapper> locationUiMapperProvider;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public NotificationDetailsViewModelFactory_Factory(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ScmNotifications> sdkNotificationsProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<LocationNotificationInfoUiMapper> locationUiMapperProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.sdkNotificationsProvider = sdkNotificationsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.locationUiMapperProvider = locationUiMapperProvider;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * params comes from the caller rather than from a provider, so each call can carry different
   * params. The other seven values depend on how their providers are scoped. For example, get(p1)
   * followed by get(p2) makes fourteen provider reads, seven per call, and returns two distinct
   * factories.
   */
  public NotificationDetailsViewModelFactory get(NotificationDetailsParams params) {
    return newInstance(params, exceptionsEmitterProvider.get(),
        storeLocationInteractorProvider.get(), sdkNotificationsProvider.get(),
        dispatcherProviderProvider.get(), locationUiMapperProvider.get(),
        notificationTokenRepoProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Same as the constructor. Because it stores the providers without reading them, a provider that
   * cannot produce a value fails only later, inside get.
   */
  public static NotificationDetailsViewModelFactory_Factory create(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ScmNotifications> sdkNotificationsProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<LocationNotificationInfoUiMapper> locationUiMapperProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NotificationDetailsViewModelFactory_Factory(exceptionsEmitterProvider,
        storeLocationInteractorProvider, sdkNotificationsProvider, dispatcherProviderProvider,
        locationUiMapperProvider, notificationTokenRepoProvider, resourceProviderProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build a factory with no providers at
   * all. params stays first to mirror get, and the remaining seven follow the field order.
   */
  public static NotificationDetailsViewModelFactory newInstance(NotificationDetailsParams params,
      FlowObserverEmitter<Throwable> exceptionsEmitter,
      StoreLocationInteractor storeLocationInteractor, ScmNotifications sdkNotifications,
      DispatcherProvider dispatcherProvider, LocationNotificationInfoUiMapper locationUiMapper,
      NotificationTokenRepo notificationTokenRepo, ResourceProvider resourceProvider) {
    return new NotificationDetailsViewModelFactory(params, exceptionsEmitter,
        storeLocationInteractor, sdkNotifications, dispatcherProvider, locationUiMapper,
        notificationTokenRepo, resourceProvider);
  }
}

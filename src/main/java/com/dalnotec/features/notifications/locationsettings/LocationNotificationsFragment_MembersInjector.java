/*
 * Fills the three injected fields of LocationNotificationsFragment: its view model factory, the
 * flow coordinator of the notification settings and the permission provider. injectMembers takes
 * one value from each Provider at the call and writes it through the matching static method. Those
 * methods can also be used alone with ready values.
 */
package com.dalnotec.features.notifications.locationsettings;

import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinator;
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationNotificationsFragment_MembersInjector implements MembersInjector<LocationNotificationsFragment> {
  /**
   * Here the fragment gets the view model factory itself from the Provider, not a factory of
   * factories that takes runtime arguments.
   */
  private final Provider<LocationNotificationsViewModelFactory> factoryProvider;

  private final Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider;

  private final Provider<PermissionProvider> permissionProviderProvider;

  public LocationNotificationsFragment_MembersInjector(
      Provider<LocationNotificationsViewModelFactory> factoryProvider,
      Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider,
      Provider<PermissionProvider> permissionProviderProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.permissionProviderProvider = permissionProviderProvider;
  }

  public static MembersInjector<LocationNotificationsFragment> create(
      Provider<LocationNotificationsViewModelFactory> factoryProvider,
      Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider,
      Provider<PermissionProvider> permissionProviderProvider) {
    return new LocationNotificationsFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider, permissionProviderProvider);
  }

  /**
   * The order is factory, flowCoordinator, then permissionProvider. A Provider that throws leaves
   * the fields after it unset, and calling this twice replaces all three.
   */
  @Override
  public void injectMembers(LocationNotificationsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectPermissionProvider(instance, permissionProviderProvider.get());
  }

  /**
   * These are direct field writes, so each field on the fragment must not be private.
   */
  public static void injectFactory(LocationNotificationsFragment instance,
      LocationNotificationsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(LocationNotificationsFragment instance,
      NotificationSettingsFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectPermissionProvider(LocationNotificationsFragment instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }
}

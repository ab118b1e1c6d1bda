/*
 * Sets the view-model factory and the flow coordinator on a NotificationDetailsFragment.
 * injectMembers reads each provider once, the factory first, and passes the results to two public
 * static setters. Those setters can also be called on their own to set a single field without a
 * provider.
 */
package com.dalnotec.features.notifications.settingdetails;

import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailsFragment_MembersInjector implements MembersInjector<NotificationDetailsFragment> {
  /**
   * Supplies the Factory interface. Its create(params) returns a
   * NotificationDetailsViewModelFactory for the given NotificationDetailsParams.
   */
  private final Provider<NotificationDetailsViewModelFactory.Factory> factoryProvider;

  private final Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider;

  public NotificationDetailsFragment_MembersInjector(
      Provider<NotificationDetailsViewModelFactory.Factory> factoryProvider,
      Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<NotificationDetailsFragment> create(
      Provider<NotificationDetailsViewModelFactory.Factory> factoryProvider,
      Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider) {
    return new NotificationDetailsFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsFragment instance) {
    // Each provider is read on every call, so injecting the same fragment twice asks the providers
    // again and overwrites both fields.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(NotificationDetailsFragment instance,
      NotificationDetailsViewModelFactory.Factory factory) {
    // Writes the field directly with no null check, so the field has to be visible from this
    // package.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(NotificationDetailsFragment instance,
      NotificationSettingsFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}

/*
 * Supplies NotificationSettingsFlowCoordinatorImpl for Dagger, built around the Router that its
 * Provider gives.
 */
package com.dalnotec.features.notifications.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsFlowCoordinatorImpl_Factory implements Factory<NotificationSettingsFlowCoordinatorImpl> {
  private final Provider<Router> flowRouterProvider;

  public NotificationSettingsFlowCoordinatorImpl_Factory(Provider<Router> flowRouterProvider) {
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public NotificationSettingsFlowCoordinatorImpl get() {
    return newInstance(flowRouterProvider.get());
  }

  public static NotificationSettingsFlowCoordinatorImpl_Factory create(Provider<Router> flowRouterProvider) {
    return new NotificationSettingsFlowCoordinatorImpl_Factory(flowRouterProvider);
  }

  public static NotificationSettingsFlowCoordinatorImpl newInstance(Router flowRouter) {
    return new NotificationSettingsFlowCoordinatorImpl(flowRouter);
  }
}

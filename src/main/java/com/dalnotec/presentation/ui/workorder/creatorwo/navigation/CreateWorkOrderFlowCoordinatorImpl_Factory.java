/*
 * Dagger factory for CreateWorkOrderFlowCoordinatorImpl. It holds a provider of the Cicerone
 * Router, and each get call resolves the router and builds a new coordinator around it.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkOrderFlowCoordinatorImpl_Factory implements Factory<CreateWorkOrderFlowCoordinatorImpl> {
  private final Provider<Router> routerProvider;

  public CreateWorkOrderFlowCoordinatorImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CreateWorkOrderFlowCoordinatorImpl get() {
    return newInstance(routerProvider.get());
  }

  public static CreateWorkOrderFlowCoordinatorImpl_Factory create(Provider<Router> routerProvider) {
    return new CreateWorkOrderFlowCoordinatorImpl_Factory(routerProvider);
  }

  /**
   * Both get and callers that already hold a Router use this method, and every call returns a new
   * coordinator.
   */
  public static CreateWorkOrderFlowCoordinatorImpl newInstance(Router router) {
    return new CreateWorkOrderFlowCoordinatorImpl(router);
  }
}

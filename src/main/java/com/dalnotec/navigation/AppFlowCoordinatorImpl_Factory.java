/*
 * Creates AppFlowCoordinatorImpl instances. Each get call asks the stored Router provider for a
 * router and hands it to newInstance, which constructs a new coordinator. create only wraps the
 * provider, and the factory keeps no other state.
 */
package com.dalnotec.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFlowCoordinatorImpl_Factory implements Factory<AppFlowCoordinatorImpl> {
  private final Provider<Router> routerProvider;

  public AppFlowCoordinatorImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AppFlowCoordinatorImpl get() {
    return newInstance(routerProvider.get());
  }

  public static AppFlowCoordinatorImpl_Factory create(Provider<Router> routerProvider) {
    return new AppFlowCoordinatorImpl_Factory(routerProvider);
  }

  // Passes the router straight to the constructor with no null check.
  public static AppFlowCoordinatorImpl newInstance(Router router) {
    return new AppFlowCoordinatorImpl(router);
  }
}

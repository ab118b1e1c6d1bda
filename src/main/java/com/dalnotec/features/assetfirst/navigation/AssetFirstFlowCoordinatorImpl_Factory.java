/*
 * Supplies AssetFirstFlowCoordinatorImpl instances for Dagger, each built around a Cicerone
 * Router. The static create stores the Router provider, and get reads it and passes the Router to
 * newInstance, so each get constructs a new coordinator.
 */
package com.dalnotec.features.assetfirst.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFirstFlowCoordinatorImpl_Factory implements Factory<AssetFirstFlowCoordinatorImpl> {
  private final Provider<Router> routerProvider;

  public AssetFirstFlowCoordinatorImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AssetFirstFlowCoordinatorImpl get() {
    return newInstance(routerProvider.get());
  }

  public static AssetFirstFlowCoordinatorImpl_Factory create(Provider<Router> routerProvider) {
    return new AssetFirstFlowCoordinatorImpl_Factory(routerProvider);
  }

  public static AssetFirstFlowCoordinatorImpl newInstance(Router router) {
    return new AssetFirstFlowCoordinatorImpl(router);
  }
}

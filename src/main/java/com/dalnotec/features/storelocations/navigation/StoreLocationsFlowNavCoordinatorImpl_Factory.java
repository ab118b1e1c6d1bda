/*
 * Builds StoreLocationsFlowNavCoordinatorImpl objects from a Router provider. get asks the
 * provider for a router and passes it to newInstance, which calls the constructor. create and the
 * public constructor only wrap the provider, so each get yields a new coordinator, while whether
 * routers are shared depends on how the provider is scoped.
 */
package com.dalnotec.features.storelocations.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreLocationsFlowNavCoordinatorImpl_Factory implements Factory<StoreLocationsFlowNavCoordinatorImpl> {
  private final Provider<Router> flowRouterProvider;

  public StoreLocationsFlowNavCoordinatorImpl_Factory(Provider<Router> flowRouterProvider) {
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public StoreLocationsFlowNavCoordinatorImpl get() {
    return newInstance(flowRouterProvider.get());
  }

  public static StoreLocationsFlowNavCoordinatorImpl_Factory create(
      Provider<Router> flowRouterProvider) {
    return new StoreLocationsFlowNavCoordinatorImpl_Factory(flowRouterProvider);
  }

  // Usable directly when a Router is already at hand; the provider is bypassed and the router is
  // passed on unchecked.
  public static StoreLocationsFlowNavCoordinatorImpl newInstance(Router flowRouter) {
    return new StoreLocationsFlowNavCoordinatorImpl(flowRouter);
  }
}

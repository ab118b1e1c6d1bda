/*
 * Builds ContainerFlowCoordinatorImpl from a GlobalScreenCreator and a Router. The constructor
 * keeps a Provider for each. get resolves both on every call and passes them to newInstance, so
 * each get constructs a new coordinator object.
 */
package com.dalnotec.features.common.containerflow;

import com.github.terrakok.cicerone.Router;
import com.dalnotec.scsdk.tools.GlobalScreenCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerFlowCoordinatorImpl_Factory implements Factory<ContainerFlowCoordinatorImpl> {
  private final Provider<GlobalScreenCreator> screenCreatorProvider;

  private final Provider<Router> globalRouterProvider;

  public ContainerFlowCoordinatorImpl_Factory(Provider<GlobalScreenCreator> screenCreatorProvider,
      Provider<Router> globalRouterProvider) {
    this.screenCreatorProvider = screenCreatorProvider;
    this.globalRouterProvider = globalRouterProvider;
  }

  @Override
  public ContainerFlowCoordinatorImpl get() {
    // Argument order matters: the screen creator comes first and the router second, matching
    // newInstance and the coordinator's constructor.
    return newInstance(screenCreatorProvider.get(), globalRouterProvider.get());
  }

  public static ContainerFlowCoordinatorImpl_Factory create(
      Provider<GlobalScreenCreator> screenCreatorProvider, Provider<Router> globalRouterProvider) {
    return new ContainerFlowCoordinatorImpl_Factory(screenCreatorProvider, globalRouterProvider);
  }

  public static ContainerFlowCoordinatorImpl newInstance(GlobalScreenCreator screenCreator,
      Router globalRouter) {
    return new ContainerFlowCoordinatorImpl(screenCreator, globalRouter);
  }
}

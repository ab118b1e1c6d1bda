/*
 * Builds a ProposalFlowCoordinatorImpl around a Router. get looks up the Router from its provider
 * on each call and hands it to newInstance. newInstance can also be called directly when a Router
 * is already at hand.
 */
package com.dalnotec.features.proposal.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposalFlowCoordinatorImpl_Factory implements Factory<ProposalFlowCoordinatorImpl> {
  private final Provider<Router> routerProvider;

  public ProposalFlowCoordinatorImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ProposalFlowCoordinatorImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ProposalFlowCoordinatorImpl_Factory create(Provider<Router> routerProvider) {
    return new ProposalFlowCoordinatorImpl_Factory(routerProvider);
  }

  public static ProposalFlowCoordinatorImpl newInstance(Router router) {
    return new ProposalFlowCoordinatorImpl(router);
  }
}

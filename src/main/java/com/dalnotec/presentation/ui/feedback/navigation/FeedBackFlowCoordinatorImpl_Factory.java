/*
 * Builds FeedBackFlowCoordinatorImpl instances for injection. get() resolves a Router from its
 * Provider and constructs a new coordinator around it on each call. newInstance does the
 * construction without the Provider.
 */
package com.dalnotec.presentation.ui.feedback.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackFlowCoordinatorImpl_Factory implements Factory<FeedBackFlowCoordinatorImpl> {
  private final Provider<Router> routerProvider;

  public FeedBackFlowCoordinatorImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FeedBackFlowCoordinatorImpl get() {
    // No instance is reused: every get() resolves the Router again and creates a new coordinator.
    return newInstance(routerProvider.get());
  }

  public static FeedBackFlowCoordinatorImpl_Factory create(Provider<Router> routerProvider) {
    return new FeedBackFlowCoordinatorImpl_Factory(routerProvider);
  }

  public static FeedBackFlowCoordinatorImpl newInstance(Router router) {
    return new FeedBackFlowCoordinatorImpl(router);
  }
}

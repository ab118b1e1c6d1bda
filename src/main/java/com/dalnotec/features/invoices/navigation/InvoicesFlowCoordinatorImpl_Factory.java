/*
 * Supplies InvoicesFlowCoordinatorImpl instances built around the Router obtained from
 * routerProvider.
 */
package com.dalnotec.features.invoices.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesFlowCoordinatorImpl_Factory implements Factory<InvoicesFlowCoordinatorImpl> {
  private final Provider<Router> routerProvider;

  public InvoicesFlowCoordinatorImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Resolves a Router and calls the constructor on every get, so this class keeps no instance
   * between calls.
   */
  @Override
  public InvoicesFlowCoordinatorImpl get() {
    return newInstance(routerProvider.get());
  }

  public static InvoicesFlowCoordinatorImpl_Factory create(Provider<Router> routerProvider) {
    return new InvoicesFlowCoordinatorImpl_Factory(routerProvider);
  }

  public static InvoicesFlowCoordinatorImpl newInstance(Router router) {
    return new InvoicesFlowCoordinatorImpl(router);
  }
}

/*
 * Builds SiteAuditFlowCoordinatorImpl from a cicerone Router and the app-level AppFlowCoordinator.
 * get fetches both from their providers each time and passes them to newInstance, so this class
 * never reuses a coordinator itself.
 */
package com.dalnotec.features.siteaudit.navigation;

import com.dalnotec.navigation.AppFlowCoordinator;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteAuditFlowCoordinatorImpl_Factory implements Factory<SiteAuditFlowCoordinatorImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  public SiteAuditFlowCoordinatorImpl_Factory(Provider<Router> routerProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.routerProvider = routerProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public SiteAuditFlowCoordinatorImpl get() {
    return newInstance(routerProvider.get(), flowCoordinatorProvider.get());
  }

  public static SiteAuditFlowCoordinatorImpl_Factory create(Provider<Router> routerProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new SiteAuditFlowCoordinatorImpl_Factory(routerProvider, flowCoordinatorProvider);
  }

  /**
   * The arguments follow the SiteAuditFlowCoordinatorImpl constructor order: the router first,
   * then the app flow coordinator.
   */
  public static SiteAuditFlowCoordinatorImpl newInstance(Router router,
      AppFlowCoordinator flowCoordinator) {
    return new SiteAuditFlowCoordinatorImpl(router, flowCoordinator);
  }
}

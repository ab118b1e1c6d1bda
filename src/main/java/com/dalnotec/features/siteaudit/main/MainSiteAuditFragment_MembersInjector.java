/*
 * Sets the main site audit fragment's view model factory and flow coordinator fields from their
 * providers. injectMembers fetches both objects and assigns them in turn, and the static inject
 * methods let a caller set one field alone. Both fragment fields must stay non-private and keep
 * these names and types.
 */
package com.dalnotec.features.siteaudit.main;

import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSiteAuditFragment_MembersInjector implements MembersInjector<MainSiteAuditFragment> {
  private final Provider<MainSiteAuditViewModelFactory> factoryProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  public MainSiteAuditFragment_MembersInjector(
      Provider<MainSiteAuditViewModelFactory> factoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<MainSiteAuditFragment> create(
      Provider<MainSiteAuditViewModelFactory> factoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    return new MainSiteAuditFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(MainSiteAuditFragment instance) {
    // Both providers are asked again on each injectMembers call. Whether the same objects come
    // back depends on their bindings.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(MainSiteAuditFragment instance,
      MainSiteAuditViewModelFactory factory) {
    // Overwrites any earlier value and does no null check.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(MainSiteAuditFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}

/*
 * Injects the not-available fragment's view model factory and site audit flow coordinator.
 * injectMembers takes one object from each provider and writes it straight into the matching
 * fragment field, so both fields have to stay non-private with these names and types. The static
 * inject methods do the same for a single field.
 */
package com.dalnotec.features.siteaudit.notavailable;

import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAuditNotAvailableFragment_MembersInjector implements MembersInjector<SiteAuditNotAvailableFragment> {
  private final Provider<SiteAuditNotAvailableViewModelFactory> factoryProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  public SiteAuditNotAvailableFragment_MembersInjector(
      Provider<SiteAuditNotAvailableViewModelFactory> factoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SiteAuditNotAvailableFragment> create(
      Provider<SiteAuditNotAvailableViewModelFactory> factoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    return new SiteAuditNotAvailableFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SiteAuditNotAvailableFragment instance) {
    // The factory is set first, then the coordinator, and nothing in this class depends on that
    // order.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(SiteAuditNotAvailableFragment instance,
      SiteAuditNotAvailableViewModelFactory factory) {
    // Replaces any earlier value without a null check.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(SiteAuditNotAvailableFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}

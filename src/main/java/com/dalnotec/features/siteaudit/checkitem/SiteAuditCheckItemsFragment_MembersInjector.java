/*
 * Sets the two injected fields of a SiteAuditCheckItemsFragment from Dagger providers.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * field directly. The static setters can also be called on their own with ready-made values.
 */
package com.dalnotec.features.siteaudit.checkitem;

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModelFactory;
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAuditCheckItemsFragment_MembersInjector implements MembersInjector<SiteAuditCheckItemsFragment> {
  /**
   * Resolved only inside injectMembers, so building the injector never builds a view-model
   * factory.
   */
  private final Provider<SiteAuditCheckItemsViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  public SiteAuditCheckItemsFragment_MembersInjector(
      Provider<SiteAuditCheckItemsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SiteAuditCheckItemsFragment> create(
      Provider<SiteAuditCheckItemsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    return new SiteAuditCheckItemsFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SiteAuditCheckItemsFragment instance) {
    // The view-model factory is written before the flow coordinator. Each call asks both providers
    // again, so a second injection gets whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectViewModelFactory(SiteAuditCheckItemsFragment instance,
      SiteAuditCheckItemsViewModelFactory.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's field must be visible from this package, and
    // no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowCoordinator(SiteAuditCheckItemsFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}

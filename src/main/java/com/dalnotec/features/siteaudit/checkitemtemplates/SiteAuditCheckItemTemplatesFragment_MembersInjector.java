/*
 * Fills the two injected fields of SiteAuditCheckItemTemplatesFragment. injectMembers asks each
 * Provider for a value and hands it to the matching static inject method, which writes it straight
 * into the fragment's field. Those fields must therefore be reachable from this class. The
 * fragment gets nothing from this class until something calls injectMembers.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates;

import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAuditCheckItemTemplatesFragment_MembersInjector implements MembersInjector<SiteAuditCheckItemTemplatesFragment> {
  private final Provider<SiteAuditCheckItemTemplatesViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  public SiteAuditCheckItemTemplatesFragment_MembersInjector(
      Provider<SiteAuditCheckItemTemplatesViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SiteAuditCheckItemTemplatesFragment> create(
      Provider<SiteAuditCheckItemTemplatesViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    return new SiteAuditCheckItemTemplatesFragment_MembersInjector(viewModelFactoryProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SiteAuditCheckItemTemplatesFragment instance) {
    // The view model factory is set before the coordinator. Each get may return a new or a shared
    // object, depending on how the binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectViewModelFactory(SiteAuditCheckItemTemplatesFragment instance,
      SiteAuditCheckItemTemplatesViewModelFactory.Factory viewModelFactory) {
    // A plain field write with no check, so a null argument leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowCoordinator(SiteAuditCheckItemTemplatesFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}

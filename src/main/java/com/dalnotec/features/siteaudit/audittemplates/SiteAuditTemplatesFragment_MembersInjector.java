/*
 * Injects two fields into SiteAuditTemplatesFragment: the assisted view model factory builder and
 * the flow coordinator. injectMembers resolves each provider once per call and assigns the results
 * through the static helpers, which can also be called alone to set a single field.
 */
package com.dalnotec.features.siteaudit.audittemplates;

import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAuditTemplatesFragment_MembersInjector implements MembersInjector<SiteAuditTemplatesFragment> {
  private final Provider<SiteAuditTemplatesViewModelFactory.Factory> factoryProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  public SiteAuditTemplatesFragment_MembersInjector(
      Provider<SiteAuditTemplatesViewModelFactory.Factory> factoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SiteAuditTemplatesFragment> create(
      Provider<SiteAuditTemplatesViewModelFactory.Factory> factoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    return new SiteAuditTemplatesFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SiteAuditTemplatesFragment instance) {
    // Each field comes from its own provider call and neither assignment uses the other. Both must
    // finish before the fragment reads either field.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(SiteAuditTemplatesFragment instance,
      SiteAuditTemplatesViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(SiteAuditTemplatesFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    // This is a plain assignment: the coordinator is whichever instance the provider returned,
    // shared or new according to its binding.
    instance.flowCoordinator = flowCoordinator;
  }
}

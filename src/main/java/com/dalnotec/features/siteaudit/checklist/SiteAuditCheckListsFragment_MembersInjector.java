/*
 * Implements Dagger's MembersInjector for the check-lists fragment. Each injectMembers call takes
 * one value from each of the two providers and assigns it to the fragment's matching field. The
 * static inject methods do the assignments on their own. create builds an injector from the two
 * providers.
 */
package com.dalnotec.features.siteaudit.checklist;

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModelFactory;
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the check-lists fragment's two injected fields directly, so both fields must stay
 * non-private and keep these names and types.
 */
public final class SiteAuditCheckListsFragment_MembersInjector implements MembersInjector<SiteAuditCheckListsFragment> {
  private final Provider<SiteAuditCheckListsViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  public SiteAuditCheckListsFragment_MembersInjector(
      Provider<SiteAuditCheckListsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * Only holds the providers, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SiteAuditCheckListsFragment> create(
      Provider<SiteAuditCheckListsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
    return new SiteAuditCheckListsFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SiteAuditCheckListsFragment instance) {
    // get() is called on every injection, so whether fragments share instances depends on each
    // provider's scoping. The factory is assigned before the coordinator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectViewModelFactory(SiteAuditCheckListsFragment instance,
      SiteAuditCheckListsViewModelFactory.Factory viewModelFactory) {
    // Overwrites any earlier value; a null argument is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowCoordinator(SiteAuditCheckListsFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}

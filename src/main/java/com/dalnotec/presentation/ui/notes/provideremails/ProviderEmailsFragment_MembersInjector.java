/*
 * Sets the two injectable fields of a ProviderEmailsFragment: the assisted Factory for its
 * view-model factory and the create-work-order flow coordinator. The constructor or create stores
 * the providers. They are resolved only when injectMembers runs, once per field per call. The
 * static setters write the fields directly, so they can also be used without providers.
 */
package com.dalnotec.presentation.ui.notes.provideremails;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderEmailsFragment_MembersInjector implements MembersInjector<ProviderEmailsFragment> {
  private final Provider<ProviderEmailsViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public ProviderEmailsFragment_MembersInjector(
      Provider<ProviderEmailsViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<ProviderEmailsFragment> create(
      Provider<ProviderEmailsViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new ProviderEmailsFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(ProviderEmailsFragment instance) {
    // Each injection calls get() again, so two fragments receive the same coordinator only if its
    // binding hands out a shared instance.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(ProviderEmailsFragment instance,
      ProviderEmailsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(ProviderEmailsFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}

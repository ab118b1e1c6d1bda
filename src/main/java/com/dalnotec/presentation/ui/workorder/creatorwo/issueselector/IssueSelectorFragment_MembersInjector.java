/*
 * Fills the two injectable fields of an IssueSelectorFragment from providers. The constructor, or
 * create, keeps one provider per field. injectMembers asks each provider for a value and passes it
 * to the matching static setter. The static setters write the fragment's fields directly, so they
 * can also be called alone with a value already in hand.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector;

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueSelectorFragment_MembersInjector implements MembersInjector<IssueSelectorFragment> {
  private final Provider<IssueSelectorViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public IssueSelectorFragment_MembersInjector(
      Provider<IssueSelectorViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<IssueSelectorFragment> create(
      Provider<IssueSelectorViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new IssueSelectorFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(IssueSelectorFragment instance) {
    // Each injectMembers call calls get() on both providers again. Whether the fragment gets a
    // shared or a new instance therefore depends on how each provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(IssueSelectorFragment instance,
      IssueSelectorViewModelFactory.Factory factory) {
    // Plain field writes with no null check, so a null factory passed here is stored as is.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(IssueSelectorFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
